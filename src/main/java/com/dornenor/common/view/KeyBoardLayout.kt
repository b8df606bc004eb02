/*
 * Turns height changes of this frame into an open/close callback registered through
 * setOnKeyBoardBlock.
 */
package com.dornenor.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Reports the soft keyboard opening (true) or closing (false), seen as this layout shrinking or
 * growing while the window resizes for the keyboard.
 */
class KeyBoardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onKeyBoardBlock: ((Boolean) -> Unit)? = null

    fun setOnKeyBoardBlock(block: (Boolean) -> Unit) {
        onKeyBoardBlock = block
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // oldh is 0 on the first layout, which is not reported; e.g. 1600 to 900 reports true, 900
        // to 1600 reports false, and width-only changes report nothing.
        if (oldh != 0 && h != oldh) {
            onKeyBoardBlock?.invoke(h < oldh)
        }
    }
}
