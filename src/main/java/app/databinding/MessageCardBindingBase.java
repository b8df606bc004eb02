/*
 * Abstract holder for two views of a collection row, stored by the constructor in final fields.
 * Subclasses supply the views and bind a ChatMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;
import com.ruffian.library.widget.RView;

/**
 * Base of the collected art row (adapter_collect_art): the collect mark and the art cover.
 */
public abstract class MessageCardBindingBase extends ViewDataBinding {
    public final RView collectView;
    public final ImageView ivCover;

    /**
     * Has no getter or setter here, so only subclasses and this package reach it, and it stays
     * null until set.
     */
    protected ChatMessage message;

    public MessageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RView collectView, ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectView = collectView;
        this.ivCover = ivCover;
    }
}
