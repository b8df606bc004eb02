/*
 * Holds a user-defined chat character that can be passed between Android components as a
 * Parcelable, turns it into a Robot for chat, and builds text describing its avatar. toRobot and
 * getBasicInfo read string resources through AppContextHolder.context, so that context must be set
 * before either is called.
 */
package com.dornenor.aichat.data

import android.os.Parcelable
import android.text.TextUtils
import com.dornenor.aichat.R
import kotlinx.parcelize.Parcelize
import app.navigation.AppContextHolder

@Parcelize
data class CustomRobot(
    var nickname: String,
    var gender: String,
    var genderIndex: Int,
    var age: Int,
    var character: String,
    var openWords: String,
    var image: String = "", // 头像图片
    var avatarBasic: String = "",
    var avatarDetail: String = "",
    var avatarReferImage: String = "",
    var id: Long = 0,
) : Parcelable {

    /**
     * Example: id 5 yields Robot id 1005, and the formatted profile becomes the Robot's system
     * text.
     */
    fun toRobot(): Robot {

        // custom robots get ids above the built-in range
        val gptId = id.toInt() + 1000
        val openWords = this.openWords
        val title = this.nickname
        val iconUrl = this.image
        val useKnowledge = true
        val profile = AppContextHolder.context.getString(
            R.string.friend_system,
            nickname, gender, age.toString(), character
        )

        return Robot(gptId, hdName = "\u670b\u53cb-\u7528\u6237\u81ea\u5b9a\u4e49", titleStr = title, robotImageStr = iconUrl, isCustomRobot = useKnowledge, firstContentStr = openWords, systemStr = profile)
    }

    /**
     * Adds avatarDetail after a comma only when it is non-empty, e.g. basic "tall" and detail
     * "smiling" give "tall,smiling".
     */
    fun getAvatarKeyWords(): String {
        val result = StringBuilder(getBasicInfo())
        if (!TextUtils.isEmpty(avatarDetail)) {
            result.append(",").append(avatarDetail)
        }
        return result.toString()
    }

    fun getBasicInfo(): String {
        // A non-empty avatarBasic replaces the generated text entirely.
        if (!TextUtils.isEmpty(avatarBasic)) {
            return avatarBasic
        }
        // genderIndex 2 uses a template without the gender argument, while any other index passes
        // gender.
        return if (genderIndex == 2) {
            AppContextHolder.context.getString(
                R.string.friend_basic_info2,
                age.toString(), character
            )
        } else {
            AppContextHolder.context.getString(
                R.string.friend_basic_info1,
                gender, age.toString(), character
            )
        }
    }
}
