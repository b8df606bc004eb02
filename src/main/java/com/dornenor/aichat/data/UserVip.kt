/*
 * Holds one membership entry; UserInfo reads auth_value as an end time in epoch seconds and uses
 * only the first entry of its list. It parcels its three fields in order, and UserInfo writes each
 * entry inside its own parcel after a count.
 */
package com.dornenor.aichat.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserVip(
    var id: String,
    var auth_type: String = "",
    var auth_value: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(auth_type)
        parcel.writeLong(auth_value)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserVip> {
        override fun createFromParcel(parcel: Parcel): UserVip {
            return UserVip(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserVip?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserVip> = Creator()
    }
}
