package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps final references to the eight views of a chat screen layout: the avatar, the header, a pro
 * button, the send and voice buttons, the input bar, the emoji view and a ViewPager. A subclass
 * supplies them in this parameter order after mapping the layout.
 */
public abstract class ChatHomeBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarView;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.ImageView btnGetPro;
    public final android.widget.ImageButton sendButton;
    public final android.widget.ImageButton voiceButton;
    public final android.widget.LinearLayout inputBar;
    public final android.widget.ImageView emojiView;
    public final androidx.viewpager.widget.ViewPager viewPage2;
    public ChatHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.ImageView avatarView ,
        android.widget.RelativeLayout headerLayout ,
        android.widget.ImageView btnGetPro ,
        android.widget.ImageButton sendButton ,
        android.widget.ImageButton voiceButton ,
        android.widget.LinearLayout inputBar ,
        android.widget.ImageView emojiView ,
        androidx.viewpager.widget.ViewPager viewPage2 ) {
        // Every field is final and set once here, so a new binding must be built to point at
        // different views.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.btnGetPro = btnGetPro;
        this.sendButton = sendButton;
        this.voiceButton = voiceButton;
        this.inputBar = inputBar;
        this.emojiView = emojiView;
        this.viewPage2 = viewPage2;
    }
}
