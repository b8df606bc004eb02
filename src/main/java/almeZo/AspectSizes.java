/*
 * Returns a fixed output size for an aspect ratio given as width over height. The table is built
 * once, on first use, by SizesInitializer and held in a shared lazy value.
 */
package almeZo;

import android.util.Size;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AspectSizes {

    @NotNull
    public static final Lazy sizesLazy;

    @NotNull
    public static final AspectSizes INSTANCE;

    @NotNull
    public final Size getSize(float aspect) {
        // Keys are boxed Floats compared exactly, so 0.75F finds 768x1024 while 0.7501F misses and
        // falls back to 768x1024.
        Size s = getSizes().get(aspect);
        if (s == null)
            s = new Size(768, 1024);
        return s;
    }

    public final HashMap<Float, Size> getSizes() {
        Lazy lazy = sizesLazy;
        return (HashMap) lazy.getValue();
    }

    static {
        AspectSizes instance = new AspectSizes();
        INSTANCE = instance;
        sizesLazy = LazyKt.lazy(SizesInitializer.INSTANCE);
    }
}
