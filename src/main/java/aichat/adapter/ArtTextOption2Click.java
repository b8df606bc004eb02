/*
 * Click handler for the second text option. An unselected option sends its label to the adapter's
 * callback as a message, with false and option number 2. A selected option does nothing.
 */
package aichat.adapter;

import com.ruffian.library.widget.RTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtTextOption2Click extends Lambda implements Function1 {
    public final ChatListAdapter adapter;

    public ArtTextOption2Click(ChatListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RTextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RTextView tv) {
        if (!tv.isSelected()) {
            ChatActionListener callback = ChatListAdapter.getCallback(this.adapter);
            CharSequence text = tv.getText();
            String label;
            // A null text becomes an empty label, so sendMessage never receives null.
            if (text == null || (label = text.toString()) == null) {
                label = "";
            }
            callback.sendMessage(label, false, 2);
        }
    }
}
