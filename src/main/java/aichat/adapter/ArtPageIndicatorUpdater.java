/*
 * Page-change callback for an image viewer that writes a one-based page counter over the image
 * count into the binding's number label.
 */
package aichat.adapter;

import app.databinding.ImageViewerBaseBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArtPageIndicatorUpdater extends Lambda implements Function1 {
    public final ImageViewerBaseBinding binding;
    public final List<String> images;

    public ArtPageIndicatorUpdater(ImageViewerBaseBinding binding, List<String> images) {
        super(1);
        this.binding = binding;
        this.images = images;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The index arrives zero-based: with 3 images, index 0 shows 1/3 and index 2 shows 3/3.
     */
    public final void invoke(int it) {
        this.binding.tvNum.setText((it + 1) + "/" + this.images.size());
    }
}
