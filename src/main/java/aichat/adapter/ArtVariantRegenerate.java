/*
 * Takes an image index and opens the image preview for a message's draw results. It passes the
 * adapter's activity, the result list, the ratio from the message's extra art params, and the
 * index, so the preview starts on that image.
 */
package aichat.adapter;

import app.glide.Navigator;

import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArtVariantRegenerate extends Lambda implements Function1 {
    public final ChatListAdapter adapter;
    public final ChatMessage message;

    public ArtVariantRegenerate(ChatListAdapter adapter, ChatMessage message) {
        super(1);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        Navigator.INSTANCE.openImagePreview(ChatListAdapter.getActivity(this.adapter), this.message.getDrawResult(), this.message.getArtParamExtra().getRatio(), it);
    }
}
