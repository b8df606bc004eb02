package almeZo

import android.view.View

/** Shows the view, or hides it with View.GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils.setViewVisible(this, visible)

/** Runs block on click, ignoring repeat clicks within ClickThrottle's interval. */
fun <T : View> T.onClick(block: (T) -> Unit) = ViewUtils.onClick(this, block)
