/*
 * Builds the aspect-ratio table that AspectSizes caches. Each key is the width divided by the
 * height of its Size; for example, 1024/768 gives 1.3333334F. Every size except the square 512x512
 * has 1024 as its longer side.
 */
package almeZo;

import android.util.Size;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SizesInitializer extends Lambda<HashMap<Float, Size>> implements Function0<HashMap<Float, Size>> {
    @Override
    @NotNull
    public final HashMap<Float, Size> invoke() {
        HashMap<Float, Size> sizes = new HashMap();
        sizes.put(1.0F, new Size(512, 512));
        sizes.put(0.75F, new Size(768, 1024));
        sizes.put(1.3333334F, new Size(1024, 768));
        sizes.put(0.5625F, new Size(576, 1024));
        sizes.put(1.7777778F, new Size(1024, 576));
        sizes.put(0.5F, new Size(512, 1024));
        sizes.put(2.0F, new Size(1024, 512));
        return sizes;
    }

    public static final SizesInitializer INSTANCE = new SizesInitializer();

    public SizesInitializer() {
        // Passing 0 declares a lambda that takes no arguments, which matches Function0's
        // no-argument invoke.
        super(0);
    }
}
