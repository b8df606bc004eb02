/*
 * Sets up process-wide state at app start: the static instance, the shared context holder and the
 * app-open ad manager.
 */
package com.dornenor.aichat.viewmodel

import android.app.Application
import ads.appopen.AppOpenAdManager
import app.navigation.AppContextHolder

/** The application: makes its context reachable to code that has none and starts the ads SDK. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // This must run before any code reads AppContextHolder.context.
        AppContextHolder.context = this
        AppOpenAdManager.INSTANCE.init(this, true)
    }

    companion object {
        lateinit var instance: MainApplication
            private set
    }
}
