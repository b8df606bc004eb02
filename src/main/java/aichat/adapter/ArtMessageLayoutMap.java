/*
 * Builds the table that maps a message type's content string to the layout resource for rows of
 * that type. INSTANCE is one shared function object that holds no state. Each invoke call creates
 * and fills a new HashMap, so a caller that wants a single table must keep the result. If two
 * types returned the same content string, the later put would replace the earlier entry.
 */
package aichat.adapter;

import com.dornenor.aichat.data.MessageType;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtMessageLayoutMap extends Lambda<HashMap<String, Integer>> implements Function0<HashMap<String, Integer>> {
    public static final ArtMessageLayoutMap INSTANCE = new ArtMessageLayoutMap();

    public ArtMessageLayoutMap() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, Integer> invoke() {
        // Keys are the types' content strings, not the enum constants, so a lookup needs the
        // string a message carries; a string that is not in the table makes get return null.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(MessageType.Time.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_time));
        map.put(MessageType.Robot.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_robot));
        map.put(MessageType.User.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_user));
        // ArtNormalInput shares the User layout, so those rows render as user bubbles.
        map.put(MessageType.ArtNormalInput.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_user));
        map.put(MessageType.System.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_space));
        map.put(MessageType.LocalRobot.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_robot_local));
        map.put(MessageType.ArtSelectStyle.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_art_style));
        map.put(MessageType.ArtUserSelectStyle.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_user_select_style));
        map.put(MessageType.ArtSelectModel.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_art_model));
        map.put(MessageType.ArtUserSelectModel.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_user_select_model));
        // The output count and output size selectors share one params layout. They differ only in
        // the ArtParams type the message carries, which ArtParamSelectClick switches on.
        map.put(MessageType.ArtSelectOutputNum.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_art_params));
        map.put(MessageType.ArtSelectOutputSize.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_art_params));
        map.put(MessageType.ArtResultPro.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_draw_result));
        map.put(MessageType.ArtResult.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_draw_result));
        map.put(MessageType.ArtSelectImage.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_art_select_image));
        map.put(MessageType.ArtUserSelectImage.getContent(), Integer.valueOf(com.dornenor.aichat.R.layout.adapter_chat_user_select_image));
        return map;
    }
}
