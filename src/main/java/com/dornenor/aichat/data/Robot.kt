/*
 * Parcelable chat robot model in which each text and image can come from either a resource id or
 * an override string. The getFix methods and the image loaders use the override when it is
 * non-empty and otherwise fall back to the resource. Text is resolved through AppContextHolder.
 * Images are loaded by Glide into the given ImageView.
 */
package com.dornenor.aichat.data

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import app.navigation.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.dornenor.aichat.R
import kotlinx.parcelize.Parcelize
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Parcelize
data class Robot(
    val id: Int = 0,
    val firstContent: Int = R.string.robot_first_content_1,
    val title: Int = R.string.robot_title_empty,
    val robotImage: Int = R.mipmap.icon_test,
    val des: Int = R.string.robot_first_content_1,
    val header: Int = R.mipmap.robot_header_career,
    val hdName: String = "",
    val system: Int = R.string.robot_title_empty,
    val type: RobotType = RobotType.RobotMessage,
    val isCustomRobot: Boolean = false,
    val firstContentStr: String = "",
    val titleStr: String = "",
    val robotImageStr: String = "",
    val systemStr: String = "",
) : Parcelable {


    // Custom robot ids are offset by 1000
    fun getCustomRobotId(): Long {
        // Example: id 1005 gives 5, while any id below 1000 gives a negative value.
        return (id - 1000).toLong()
    }


    fun getFixFirstContent(): String {
        // An empty override falls back to the resource id, so the default firstContent resource
        // applies whenever firstContentStr is not set.
        return if (firstContentStr.isNullOrEmpty()) {
            AppContextHolder.getString(firstContent)
        } else {
            firstContentStr
        }
    }

    /**
     * Same override-then-resource fallback as getFixFirstContent, here for system and systemStr.
     */
    fun getFixSystem(): String {
        return if (systemStr.isNullOrEmpty()) {
            AppContextHolder.getString(system)
        } else {
            systemStr
        }
    }

    fun getFixTitle(): String {
        return if (titleStr.isNullOrEmpty()) {
            AppContextHolder.getString(title)
        } else {
            titleStr
        }
    }

    /**
     * Only the two RobotType values RobotText2Image and RobotImage2Image count as art.
     */
    fun isArtType() : Boolean {
        return type == RobotType.RobotText2Image || type == RobotType.RobotImage2Image
    }

    fun loadRobotImage(view: ImageView) {
        // Glide takes either an Int resource or a String as the model. The placeholder shows while
        // loading.
        Glide.with(view)
            .load(if (robotImageStr.isEmpty()) robotImage else robotImageStr)
            .placeholder(R.mipmap.icon_image_placeholde)
            .into(view)
    }

    /**
     * Falls back to the header resource rather than robotImage, though robotImageStr overrides
     * both loaders.
     */
    fun loadRobotImageHeader(view: ImageView) {
        // Crops to 200 by 200 keeping the top edge, then applies RoundedCornersTransformation, in argument
        // order.
        val multiTransformation = MultiTransformation(
            CropTransformation(200, 200, CropTransformation.CropType.TOP),
            RoundedCornersTransformation(0, 0)
        )


        Glide.with(view)
            .load(if (robotImageStr.isEmpty()) header else robotImageStr)
            .transform(multiTransformation)
            .placeholder(R.mipmap.icon_image_placeholde)
            .into(view)
    }
}
