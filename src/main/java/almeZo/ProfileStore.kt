/*
 * Keeps profile values, counters and flags in shared preferences, partly through PrefDelegate
 * properties and partly through direct reads on the lazily opened preferences and writes through
 * one reused editor. Indexed helpers build a key by appending an index to a fixed prefix. The
 * free-use counter and the card-closed check each pair a reader with a writer that must be called
 * first.
 */
package almeZo

import app.navigation.AppContextHolder
import common.PrefDelegate
import com.dornenor.aichat.data.UserInfo

/**
 * App-wide profile values kept in the "DynamicProfile" shared preferences.
 */
object ProfileStore {
    var userInfo by PrefDelegate("userInfo", UserInfo())
    var diffTime by PrefDelegate("timeDifference", 0L)
    var androidId by PrefDelegate("androidId", "")
    var lastCountDown by PrefDelegate("lastCountDown", 0L)
    var lastCountDownKeepHigh by PrefDelegate("lastCountDownKeepHigh", 0L)
    var lastCountDownKeepLow by PrefDelegate("lastCountDownKeepLow", 0L)
    var remoteFreeTimes by PrefDelegate("remoteFreeTimes", 0)
    var highPriceTimes by PrefDelegate("highPriceTimes", 0)
    /**
     * Mode 0 is Context.MODE_PRIVATE; because it is lazy, AppContextHolder.context must be set
     * before any direct read or write here.
     */
    private val prefs by lazy {
        AppContextHolder.context.getSharedPreferences("DynamicProfile", 0)
    }

    // One editor is created lazily and reused for every write
    private val editor by lazy { prefs.edit() }


    var debugContextNum by PrefDelegate("debugContextNum", 1)
    var chatSortBy by PrefDelegate("chatSortBy", 1)
    var artCategoryJson by PrefDelegate("artCategoryJson", "")


    var cashierType by PrefDelegate("cashierType", -1)
    var isActivityEventPending by PrefDelegate("firstInstall", true)
    private var cardCloseDay by PrefDelegate("isTodayCardHide", "")

    // Stores today's date as the day the card was closed
    fun resetCardCloseDay() {
        cardCloseDay = DateFormats.INSTANCE.formatCurrentDate()
    }

    /**
     * Index 3 gives the key "RobotDemoImageNum_3", so each index has its own stored value.
     */
    private const val keyRobot = "RobotDemoImageNum_"
    private const val keyFriend = "FriendDemoImageDemo_"
    private const val keyTemplate = "ArtTemplate_"

    fun getAbTest(): String {
        // Any cashierType other than 0 or 1, including the default -1, returns a fixed fallback
        // text instead of a variant letter.
        return when (cashierType) {
            0 -> "A"
            1 -> "B"
            else -> "因超时未获取到配置信息，默认到A"
        }
    }

    fun getRobotDemoImageNum(index: Int): Int = prefs.getInt(keyRobot + index, 0)

    fun getFriendDemoImageDemo(index: Int): Int = prefs.getInt(keyFriend + index, 0)

    fun setRobotDemoImageNum(index: Int, value: Int) {
        editor.putInt(keyRobot + index, value).apply()
    }
    fun setFriendDemoImageDemo(index: Int, value: Int) {
        editor.putInt(keyFriend + index, value).apply()
    }

    fun setArtTemplate(index: Int, json: String) {
        editor.putString(keyTemplate + index, json).apply()
    }

    fun savePreference(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun getArtTemplate(index: Int): String = prefs.getString(keyTemplate + index, "") ?: ""

    fun getFreeTimesTotal(def: Int = 0): Int {
        // When "free_times_total" was never written, the current remoteFreeTimes is the fallback;
        // a stored -3 is reported as 0.
        val value = prefs.getInt("free_times_total", remoteFreeTimes)
        return if (value < 0) 0 else value
    }

    fun decrementFreeTimes(def: Int = 0, current: Int? = null): Int {
        // A passed current overrides the stored total: current 1 saves and returns 0, current 0
        // gives -1, clamped to 0.
        var next = (current ?: getFreeTimesTotal(def)) - 1
        if (next < 0) {
            next = 0
        }
        editor.putInt("free_times_total", next).apply()
        return next
    }

    /**
     * Compares formatted date strings, so the card counts as closed only while today's string
     * matches the day last stored by resetCardCloseDay.
     */
    fun isCardClosedToday(): Boolean {
        val today = DateFormats.INSTANCE.formatCurrentDate()
        return cardCloseDay == today
    }
}
