/*
 * Shows art-style categories as cards in a three-column grid and keeps the chosen one in the
 * shared ChatMessage's art category index. bindItem draws each card in full. A click writes the
 * new index into the message and sends an "update_select" payload to both the old and the new
 * position, so onBindWithPayloads only toggles the selected state and does not reload the cover.
 * Position 0 shows the cover alone with no label. Every other position shows a localized label and
 * a cover loaded with an extra ReflectionTransformation.
 */
package aichat.adapter;

import adapter.DataBindingItemAdapter;

import app.databinding.ArtCategoryBinding;
import app.navigation.AppContextHolder;

import com.bumptech.glide.Glide;
import com.dornenor.aichat.data.ArtCategory;
import com.dornenor.aichat.data.ChatMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import almeZo.ReflectionTransformation;

import almeZo.ViewUtils;

public final class ArtStyleAdapter extends DataBindingItemAdapter<ArtCategory, ArtCategoryBinding> {

    /**
     * Selection is kept here rather than in the adapter: binding reads the message's art category
     * index and clicks overwrite it.
     */
    @NotNull
    public final ChatMessage message;

    @Override
    public int getSpanCount() {
        return 3;
    }

    /**
     * The grid divides its columns by getCount(), so each category takes one of the three.
     */
    @Override
    public int getCount() {
        return getSpanCount();
    }


    @Override
    public void bindItem(@NotNull ArtCategoryBinding dataBinding, @NotNull ArtCategory data, int position, int viewType) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(data, "data");
        // A card is highlighted only when its position equals the stored index, so an index of -1
        // or one past the list highlights nothing.
        dataBinding.cardLayout.setSelected(message.getArtCategoryIndex() == position);
        if (position == 0) {
            ViewUtils.setViewVisible(dataBinding.labelView, false);
            Glide.with(dataBinding.coverImage).load(data.getCover()).centerCrop().placeholder(com.dornenor.aichat.R.mipmap.icon_image_placeholde).into(dataBinding.coverImage);
        } else {
            ViewUtils.setViewVisible(dataBinding.labelView, true);
            // The label key is built from type and id, so type 2 and id 7 give "api_category_2_7";
            // the category name is passed as the second argument.
            dataBinding.labelView.setText(AppContextHolder.getString("api_category_" + data.getType() + "_" + data.getId(), data.getName()));
            Glide.with(dataBinding.coverImage).load(data.getCover()).centerCrop().placeholder(com.dornenor.aichat.R.mipmap.icon_image_placeholde).transform(new ReflectionTransformation()).into(dataBinding.coverImage);
        }
    }

    @Override
    public void onBindWithPayloads(@NotNull ArtCategoryBinding dataBinding, @NotNull ArtCategory data, int position, int viewType, @NotNull List<?> payloads) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A payload rebind only refreshes the selected state and skips the image load; the payload
        // contents are not inspected.
        dataBinding.cardLayout.setSelected(message.getArtCategoryIndex() == position);
    }

    public ArtStyleAdapter(@NotNull ChatMessage message) {
        super(com.dornenor.aichat.R.layout.adapter_chat_art_style_item);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;

        final class ItemClickListener extends Lambda implements Function3 {

            public ItemClickListener() {
                super(3);
            }

            public final void onClick(@NotNull ArtCategory category, int position, int viewType) {

                Intrinsics.checkNotNullParameter(category, "<anonymous parameter 0>");
                // The old index is read before it is overwritten so that its card can be
                // un-highlighted.
                int oldPosition = ArtStyleAdapter.this.message.getArtCategoryIndex();
                ArtStyleAdapter.this.message.setArtCategoryIndex(position);
                // The range check skips the old refresh when nothing was selected (for example -1)
                // or the index is past the current item count.
                if (oldPosition >= 0 && oldPosition < ArtStyleAdapter.this.getItemCount()) {
                    ArtStyleAdapter.this.notifyItemChangedWithPayload(oldPosition, "update_select");
                }

                // Tapping the card that is already selected sends both notifications to the same
                // position.
                ArtStyleAdapter.this.notifyItemChangedWithPayload(position, "update_select");
            }

            @Override
            public Object invoke(Object item, Object position, Object viewType) {
                // Unboxes the position and view type from the generic Function3 call before
                // delegating to onClick.
                onClick((ArtCategory)item, ((Number)position).intValue(), ((Number)viewType).intValue());
                return Unit.INSTANCE;
            }
        }
        this.setClickListener(new ItemClickListener());
    }
}
