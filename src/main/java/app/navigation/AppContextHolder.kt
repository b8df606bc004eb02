/*
 * Keeps the application context in a process-wide holder so that any code can look up strings and
 * dimensions without a screen of its own.
 */
package app.navigation

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Holds the application context for code that has no context of its own, and looks up
 * resources through it. The application class sets [context] at start.
 */
object AppContextHolder {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * lookup below must come after the application has started.
     */
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    /** The string resource named [name], or [default] when the app has none by that name. */
    @JvmStatic
    @JvmOverloads
    fun getString(name: String, default: String = ""): String {
        // Looks the name up at runtime; getIdentifier returns 0 when no string of that name
        // exists, which selects the default.
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) default else context.getString(id)
    }

    /**
     * Returns the dimension converted to whole pixels for the current display density.
     */
    @JvmStatic
    fun dimenPx(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
}
