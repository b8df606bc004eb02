/*
 * Holds a user's account fields and derives identity and membership state from them. Membership
 * checks read only the first vip entry, treating its auth_value as an epoch time in seconds. That
 * value is compared with the device clock shifted by ProfileStore.diffTime. The guest id is
 * created lazily and kept per instance. Parcel support writes fields in a fixed order, and Creator
 * reads them back in that same order.
 */
package com.dornenor.aichat.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import almeZo.DateFormats
import almeZo.ProfileStore
import java.util.Calendar
import java.util.Date
import java.util.Random

@Keep
data class UserInfo(
    var usertoken: String = "",
    var nickname: String = "",
    var head_portrait: String = "",
    var username: String = "",
    var lastloginip: String = "",
    var lastlogintime: String = "0",
    var createtime: String = "0",
    var bindmobile: String = "",
    var bindemail: String = "",
    var ispwd: String = "",
    var uid: String = "",
    var accounttype: String = "1",
    var nowtime: Long = 0,
    var vip: List<UserVip> = ArrayList()
) : Parcelable {
    /**
     * Kept outside the constructor, so it is left out of equals, copy and the parcel; a copied or
     * unparceled instance starts empty and makes its own guest id.
     */
    private var noLoginId = ""

    // Guest id: "3" followed by eight random digits
    private fun createNoLoginUid(): String{
        val sb = StringBuilder()
        val random = Random()
        sb.append("3")
        for (i in 0 until 8) {
            // nextInt(9) yields 0 to 8, so each appended digit stays in that range.
            sb.append(random.nextInt(9))
        }
        return sb.toString()
    }

    /**
     * Uses uid only when logged in and uid is non-empty; otherwise returns a guest id created on
     * the first call and reused by later calls on this instance.
     */
    fun getUserId(): String {
        return "ID:" + if (isLogin() && !TextUtils.isEmpty(uid)) {
            uid
        } else {
            if (TextUtils.isEmpty(noLoginId)) {
                noLoginId = createNoLoginUid()
            }
            noLoginId
        }
    }

    fun getVipDate(): String {
        if (vip.isEmpty()) return ""

        val vipInfo = vip[0]
        // diffTime is added to a millisecond clock, while auth_value is in seconds, hence the
        // multiply by 1000 below.
        val now = ProfileStore.diffTime + System.currentTimeMillis()
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = Date(now)

        val endTime = vipInfo.auth_value * 1000
        val endCalendar = Calendar.getInstance()
        endCalendar.time = Date(endTime)

        // An expired entry, or one ending exactly now, returns an empty string, the same as having
        // no vip entry.
        if (now >= endTime) return ""

        val nowYear = nowCalendar.get(Calendar.YEAR)
        val nowMonth = nowCalendar.get(Calendar.MONTH)
        val nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH)

        val endYear = endCalendar.get(Calendar.YEAR)
        var endMonth = endCalendar.get(Calendar.MONTH)
        var endDay = endCalendar.get(Calendar.DAY_OF_MONTH)

        var years = endYear - nowYear
        var months = endMonth - nowMonth
        var days = endDay - nowDay

        // Borrows a month when the end day falls before today's day, using the length of the month
        // before the end month.
        if (days < 0) {
            months--
            endCalendar.add(Calendar.MONTH, -1)
            days += endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        // Example: ten years apart by year but ten days earlier in the month gives days < 0,
        // months -1, then years 9, so the date is shown.
        if (months < 0) {
            years--
            months += 12
        }
        // Ten or more years left is shown as lifetime membership
        if (years >= 10) return "终身会员"
        // Months and days only matter through their borrow into years; otherwise the end date
        // itself is formatted.
        return DateFormats.INSTANCE.formatDate(vipInfo.auth_value * 1000)
    }

    fun getVipEndTime(): Long {
        return if (vip.isEmpty()) 0
        else vip[0].auth_value
    }

    fun isForEver(): Boolean {
        if (vip.isEmpty()) return false
        else {
            val vipTime = vip[0].auth_value
            // Works in seconds and counts 3,650 days (315,360,000 s) rather than calendar years,
            // so near the boundary it can disagree with getVipDate.
            return vipTime -  (System.currentTimeMillis() + ProfileStore.diffTime) / 1000 > 60 * 60 * 24 * 365 * 10L
        }
    }

    fun isLogin(): Boolean {
        return usertoken.isNotEmpty()
    }

    /**
     * Only vip[0] is checked; an end time equal to now does not count as active.
     */
    fun isVip(): Boolean {
        return vip.isNotEmpty()
                && vip[0].auth_value >
                (System.currentTimeMillis() + ProfileStore.diffTime)/1000
    }
    /**
     * Accounttype "5" passes isLogin and isVip but is excluded here and in isRealVip.
     */
    fun isRealLogin(): Boolean {
        return usertoken.isNotEmpty() && accounttype != "5"
    }
    fun isRealVip(): Boolean {
        return isVip() && accounttype != "5"
    }

    /**
     * Order must match createFromParcel; the vip list is written as a count followed by each
     * entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usertoken)
        parcel.writeString(nickname)
        parcel.writeString(head_portrait)
        parcel.writeString(username)
        parcel.writeString(lastloginip)
        parcel.writeString(lastlogintime)
        parcel.writeString(createtime)
        parcel.writeString(bindmobile)
        parcel.writeString(bindemail)
        parcel.writeString(ispwd)
        parcel.writeString(uid)
        parcel.writeString(accounttype)
        parcel.writeLong(nowtime)
        parcel.writeInt(vip.size)
        vip.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * readString()!! throws if a null string is read; values come back in writeToParcel's
         * order.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().let { count ->
                    ArrayList<UserVip>(count).apply {
                        repeat(count) {
                            add(UserVip.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
