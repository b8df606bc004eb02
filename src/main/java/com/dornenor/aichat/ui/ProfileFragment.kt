/*
 * Shows the profile screen. onBindingReady wires each button to a screen, the clear-history popup
 * or the mail chooser, and observes the user LiveData for the id and VIP rows. onResume recomputes
 * the Pro button and the free-times row every time the screen returns, because these read
 * ProfileStore and the repository directly.
 */
package com.dornenor.aichat.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dornenor.aichat.R
import com.dornenor.common.base.HdBingBaseFragment
import qualeTia.ChatDatabaseHolder
import app.databinding.ProfileBinding
import app.dialog2.DeleteHistoryPopup
import app.dialog2.DeleteHistoryListener
import almeZo.onClick
import almeZo.setVisible
import kotlinx.coroutines.launch
import app.glide.Navigator
import almeZo.ProfileStore
import almeZo.RobotRepository
import app.navigation.ToastUtils

class ProfileFragment : HdBingBaseFragment<ProfileBinding>() {

    override fun getLayoutId2(): Int {
        return R.layout.fragment_profile
    }

    override fun onResume() {
        super.onResume()
        // The Pro button hides only for an isForEver user. This reads the LiveData value directly,
        // so `!!` throws if no user has been posted yet.
        mViewDataBinding.getProButton.setVisible(!RobotRepository.getLiveUser().value!!.isForEver())
        val remoteFreeTimes = ProfileStore.remoteFreeTimes
        // One flag drives both the row and its divider. For example, 3 free times for a non-VIP
        // shows "3", while 0 or a VIP hides both; the text is still set either way.
        val visible = remoteFreeTimes > 0 && !RobotRepository.isVip2()
        mViewDataBinding.freeTimesLayout.setVisible(visible)
        mViewDataBinding.freeTimesDivider.setVisible(visible)
        mViewDataBinding.freeTimesText.text = remoteFreeTimes.toString()
    }

    override fun onBindingReady(viewDataBinding: ProfileBinding, savedInstanceState: Bundle?) {
        viewDataBinding.languageButton.onClick {
            Navigator.openLanguageSelect(hostActivity)
        }
        viewDataBinding.aboutUsButton.onClick {
            Navigator.openAboutUs(hostActivity)
        }
        viewDataBinding.feedBackButton.onClick {
            sendFeedback()
        }
        viewDataBinding.collectButton.onClick {
            Navigator.openCollectList(hostActivity)
        }
        viewDataBinding.clearHistoryButton.onClick {
            clearHistoryPopup.show()
        }
        viewDataBinding.getProButton.onClick {
            Navigator.openCashier(hostActivity, "个人中心Banner")
        }

        // Runs for each emitted user while the view observes, keeping the id and the VIP-date row
        // in step.
        observeLiveData(RobotRepository.getLiveUser()) {
            mViewDataBinding.idText.text = it.getUserId()
            mViewDataBinding.vipTimeLayout.setVisible(it.isVip())
            mViewDataBinding.vipDivider.setVisible(it.isVip())
            mViewDataBinding.vipTimeText.text = it.getVipDate()
        }
    }

    /**
     * Built with hostActivity on the first tap and reused afterwards; confirming routes back to
     * clearHistory.
     */
    private val clearHistoryPopup: DeleteHistoryPopup by lazy {
        DeleteHistoryPopup(hostActivity, object : DeleteHistoryListener {
            override fun onDeleteHistory() {
                clearHistory()
            }
        })
    }

    fun clearHistory() {
        // Tied to the fragment's lifecycle scope. The loading indicator brackets the DAO call and
        // the toast.
        lifecycleScope.launch {
            showLoading()
            ChatDatabaseHolder.instance.getChatMessageDao().getMessageCount()
            ToastUtils.showToast(R.string.clear_history_success)
            hideLoading()
        }
    }

    fun sendFeedback(address: String = "feedback@mailbox.example") {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        val pm: PackageManager = hostActivity.packageManager
        val matches: List<ResolveInfo> = pm.queryIntentActivities(emailIntent, 0)
        val emailAppList: ArrayList<String> = ArrayList()
        val intentList: ArrayList<Intent?> = ArrayList()
        for (match in matches) {
            val packageName = match.activityInfo.packageName
            // Keeps one entry per package, in query order, since several activities from one
            // package may match mailto.
            if (!emailAppList.contains(packageName)) {
                emailAppList.add(packageName)
                intentList.add(hostActivity.packageManager.getLaunchIntentForPackage(packageName))
            }
        }
        // With no matches it falls through to the no-client toast. Otherwise it starts the chooser
        // and returns first.
        if (intentList.isNotEmpty()) {
            val initialIntent = intentList.removeAt(0)
            val chooserIntent = Intent.createChooser(initialIntent, getString(R.string.select_email))
            if (chooserIntent != null) {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.select_email)))
                return
            }
        }
        ToastUtils.showToast(R.string.no_mail_client_available)
    }

}
