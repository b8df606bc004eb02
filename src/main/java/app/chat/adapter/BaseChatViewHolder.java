/*
 * A base for chat list view holders that inflates a given layout and exposes its data binding,
 * typed by the generic parameter. The binding is created lazily on the first getBinding call from
 * the already inflated itemView. Subclasses must implement bind, and may override the empty
 * attach, detach and payload hooks.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenor.aichat.data.ChatMessage;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseChatViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NotNull
    public final Lazy binding$delegate;

    public abstract void bind(@NotNull ChatMessage chatMessage, int position);

    public BaseChatViewHolder(int layoutId, @NotNull ViewGroup container) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(container.getContext()).inflate(layoutId, container, false));
        Intrinsics.checkNotNullParameter(container, "container");
        // Deferred so the binding is looked up only when a subclass first needs it, and then
        // reused.
        this.binding$delegate = LazyKt.lazy(new BindingProvider());
    }

    @NotNull
    public final DB getBinding() {
        // Unchecked cast: the layout passed to the constructor must generate a binding of type DB,
        // or callers fail with a ClassCastException.
        return (DB) this.binding$delegate.getValue();
    }

    public final DB getMDataBinding() {
        return getBinding();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /**
     * The default ignores the payloads and does nothing, so subclasses that rely on partial
     * updates must override it.
     */
    public void bindPayloads(@NotNull ChatMessage chatMessage, int i, @NotNull List<Object> list) {
        Intrinsics.checkNotNullParameter(chatMessage, "data");
        Intrinsics.checkNotNullParameter(list, "payloads");
    }

    private final class BindingProvider extends Lambda<DB> implements Function0<DB> {


        BindingProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final DB invoke() {
            ViewDataBinding binding = DataBindingUtil.bind(BaseChatViewHolder.this.itemView);
            // Throws if the inflated layout has no data-binding root, so layoutId must be a
            // data-binding layout.
            Intrinsics.checkNotNull(binding);
            return (DB) binding;
        }
    }
}
