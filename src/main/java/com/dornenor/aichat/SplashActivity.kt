/*
 * Routes the launch screen onward: non-VIP users go through the splash ad helper, whose callback
 * triggers navigation, while VIP users navigate at once. readyToProceed is set only by the remote
 * config callback and read when navigating, so the cashier opens over the main screen only for
 * non-VIP users whose config arrived first.
 */
package com.dornenor.aichat

import ads.SplashAdHelper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.glide.Navigator

import com.dornenor.common.base.HdBaseActivity

import almeZo.AnalyticsLogger
import almeZo.RobotRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : HdBaseActivity() {

    var readyToProceed = false

    private fun navigateToMain() {
        // VIP users, or a config that has not loaded yet, get the animated main screen with no
        // cashier.
        if (RobotRepository.isVip2() || (!readyToProceed)) {
            //直接打开主页面
            Navigator.openMainActivityWithAnimation(this, Bundle())
        } else {
            Navigator.openMainActivity(this, Bundle())
            Navigator.openCashier(this, "启动")
        }
        lifecycleScope.launch {
            //延迟500毫秒后关闭
            delay(500)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //被带到前台时直接关闭
        if (0 != intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            finish()
            return
        }
        RobotRepository.updateUser(lifecycleScope)
        AnalyticsLogger.logActivityEventIfFirst()
        AnalyticsLogger.loadRemoteConfig {
            readyToProceed = true
        }
        lifecycleScope.launch {
            if (!RobotRepository.isVip2()) {
                lifecycleScope.launch {
                    SplashAdHelper.show(this@SplashActivity) {
                        navigateToMain()
                    }
                }
            } else {
                navigateToMain()
            }
        }
    }
}
