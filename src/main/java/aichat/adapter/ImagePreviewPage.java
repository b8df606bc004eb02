/*
 * Shows a dialog that pages through image URLs under an "n/total" title. The first tab closes the
 * dialog. The second tab closes it and passes the URL and index of the page on screen to block.
 * currentPosition is the state shared by the page listener, the confirm handler and
 * setCurrentPosition. The constructor starts at page 0, and setCurrentPosition is the call that
 * jumps to a page and shows the dialog. The confirm tab is disabled and dimmed whenever the
 * current page's URL is empty.
 */
package aichat.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentPreviewImageAvatarBinding;
import app.dialog.BindingDialog;

import com.ruffian.library.widget.RTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import almeZo.ViewUtils;
import app.network.ViewExtensions;

public final class ImagePreviewPage extends BindingDialog<FragmentPreviewImageAvatarBinding> {

    /**
     * Index of the page on screen. It starts at 0, follows swipes through PageChangeListener and
     * setCurrentPosition, and the confirm handler reads it.
     */
    public int currentPosition;

    @NotNull
    public final List<String> imageList;

    public ImagePreviewPage(@NotNull Activity activity, @NotNull List<String> mImageList, @NotNull Function2<? super String, ? super Integer, Unit> block) {
        super(activity, com.dornenor.aichat.R.layout.fragment_preview_image_avatar, false, false, null, 24, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mImageList, "mImageList");
        Intrinsics.checkNotNullParameter(block, "block");

        this.imageList = mImageList;
        ((FragmentPreviewImageAvatarBinding)getDataBinding()).viewPage2.setAdapter(new PhotoPagerAdapter(this.imageList));
        ((FragmentPreviewImageAvatarBinding)getDataBinding()).titleView.setText((this.currentPosition + 1) + "/" + this.imageList.size());
        final ViewPager pager = ((FragmentPreviewImageAvatarBinding)getDataBinding()).viewPage2;
        Intrinsics.checkNotNullExpressionValue(pager, "mDataBinding.viewPage2");

        final class PageChangeListener extends Lambda implements Function1 {

            public PageChangeListener() {
                super(1);
            }

            public final void onPageChanged(int index) {
                // The index is stored so that confirm reports the page the user is actually
                // viewing.
                ImagePreviewPage.this.currentPosition = index;
                ((FragmentPreviewImageAvatarBinding)ImagePreviewPage.this.getDataBinding()).titleView.setText((index + 1) + "/" + ImagePreviewPage.this.imageList.size());
                // getOrNull gives null for an index outside the list, and TextUtils.isEmpty treats
                // null like an empty string, so such a page disables confirm instead of throwing.
                String imageUrl = (String) CollectionsKt.getOrNull(imageList, index);
                // An empty URL leaves nothing to return, so the confirm tab stops taking clicks
                // and is drawn at 40% opacity; a non-empty URL restores full opacity.
                if (TextUtils.isEmpty(imageUrl)) {
                    ((FragmentPreviewImageAvatarBinding)ImagePreviewPage.this.getDataBinding()).secondTab.setEnabled(false);
                    ((FragmentPreviewImageAvatarBinding)ImagePreviewPage.this.getDataBinding()).secondTab.setAlpha(0.4F);
                } else {
                    ((FragmentPreviewImageAvatarBinding)ImagePreviewPage.this.getDataBinding()).secondTab.setEnabled(true);
                    ((FragmentPreviewImageAvatarBinding)ImagePreviewPage.this.getDataBinding()).secondTab.setAlpha(1.0F);
                }
            }

            @Override
            public Object invoke(Object value) {
                onPageChanged(((Number)value).intValue());
                return Unit.INSTANCE;
            }
        }

        final class DismissClickListener extends Lambda implements Function1 {

            public DismissClickListener() {
                super(1);
            }

            public final void onClick(@NotNull RTextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ImagePreviewPage.this.dismiss();
            }

            @Override
            public Object invoke(Object value) {
                onClick((RTextView)value);
                return Unit.INSTANCE;
            }
        }

        final class ConfirmClickListener extends Lambda implements Function1 {

            public ConfirmClickListener() {
                super(1);
            }

            public final void onClick(@NotNull RTextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The dialog is dismissed before the callback runs, so the callback starts with
                // the preview already closing.
                ImagePreviewPage.this.dismiss();
                Function2 callback = block;
                List images = ImagePreviewPage.this.imageList;

                // On the third of five pages the callback gets imageList.get(2) and 2.
                callback.invoke(images.get(ImagePreviewPage.this.currentPosition), ImagePreviewPage.this.currentPosition);
            }

            @Override
            public Object invoke(Object value) {
                onClick((RTextView)value);
                return Unit.INSTANCE;
            }
        }

        // The listener is attached before the first setCurrentItem so the title and confirm state
        // can follow page changes from then on.
        ViewExtensions.addPageSelectedListener(pager, new PageChangeListener());
        ((FragmentPreviewImageAvatarBinding)this.getDataBinding()).viewPage2.setCurrentItem(this.currentPosition, false);
        // The first tab only closes the dialog and never calls block.
        ViewUtils.onClick(((FragmentPreviewImageAvatarBinding)getDataBinding()).firstTab, new DismissClickListener());
        ViewUtils.onClick(((FragmentPreviewImageAvatarBinding)this.getDataBinding()).secondTab, new ConfirmClickListener());
    }

    /**
     * Moves the pager to the given index without animation and then shows the dialog, so callers
     * choose the opening page here rather than by setting the field.
     */
    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        ((FragmentPreviewImageAvatarBinding)this.getDataBinding()).viewPage2.setCurrentItem(this.currentPosition, false);
        this.show();
    }
}
