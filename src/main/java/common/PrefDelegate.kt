/*
 * Backs a property with one SharedPreferences entry: Int, Long, String and Boolean use the
 * matching typed getter and putter, and any other type goes through Gson as a JSON string.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import app.navigation.AppContextHolder
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the "DynamicProfile" preferences under [key]; it reads [default] until a
 * value is written. Values other than Int, Long, String and Boolean are stored as JSON.
 */
class PrefDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Opened on first read or write, so creating the delegate does not touch AppContextHolder.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.context.getSharedPreferences("DynamicProfile", Context.MODE_PRIVATE)
    }

    /**
     * The type of default, not of the stored entry, picks the getter: default 0 reads an Int; a
     * data-class default parses stored JSON into its class, and a missing entry gives default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is String -> prefs.getString(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, null)?.let { Gson().fromJson(it, default!!::class.java) } ?: default
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }
}
