/*
 * Shows the installed version and opens the privacy page when the title view is tapped.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import almeZo.onClick
import app.databinding.AboutBinding
import app.glide.Navigator
import com.dornenor.aichat.R

/** About us: the app version, and the privacy policy opened in the web page screen. */
class AboutUsFragment : HdBlackTitleFragment<AboutBinding>() {

    override fun getLayoutId2(): Int = R.layout.fragment_about_us

    override fun getTitle2(): String = getString(R.string.about_us)

    override fun onContentBindingReady(binding: AboutBinding, savedInstanceState: Bundle?) {
        // Reads the installed package's versionName through the package manager; flags 0 asks for
        // no extra package details.
        val versionName = hostActivity.packageManager.getPackageInfo(hostActivity.packageName, 0).versionName
        binding.subtitleView.text = getString(R.string.version_name, versionName)
        binding.titleView.onClick {
            // Both the page URL and its title come from string resources.
            Navigator.openWebPage(hostActivity, getString(R.string.privacy_url), getString(R.string.privacy_policy))
        }
    }
}
