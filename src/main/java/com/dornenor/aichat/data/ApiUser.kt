package com.dornenor.aichat.data

import almeZo.ProfileStore

data class ApiUser(
    var userinfo:UserInfo = UserInfo(),
):ApiData(){
    /**
     * Stores server minus local time, e.g. nowtime 1000 with local 999500 ms gives 500.
     */
    fun updateDiffTime():ApiUser{
        // A zero nowtime skips the update and returns this unchanged.
        if (userinfo.nowtime == 0L) return this
        // server time is in seconds, local clock in milliseconds
        val diffTime = userinfo.nowtime * 1000 -System.currentTimeMillis()
        ProfileStore.diffTime = diffTime
        return this

    }
}
