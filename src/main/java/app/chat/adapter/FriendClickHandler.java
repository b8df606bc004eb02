/*
 * A shared click callback for the drawer banner container. It opens the create-friend screen from
 * the clicked view's context and then records an analytics click event with two fixed labels.
 */
package app.chat.adapter;

import app.glide.Navigator;
import almeZo.AnalyticsLogger;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FriendClickHandler extends Lambda implements Function1 {
    public static final FriendClickHandler INSTANCE = new FriendClickHandler();

    public FriendClickHandler() {
        super(1);
    }

    public final void onFriendClick(@NotNull ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Navigator navigator = Navigator.INSTANCE;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Uses the view's own context, so no activity reference is held by the singleton.
        navigator.openCreateFriend(context);
        AnalyticsLogger.INSTANCE.logClickEvent("朋友", "朋友-创建朋友");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ConstraintLayout, or the cast throws. The Unit result is what the
        // Kotlin callback expects.
        onFriendClick((ConstraintLayout) obj);
        return Unit.INSTANCE;
    }
}
