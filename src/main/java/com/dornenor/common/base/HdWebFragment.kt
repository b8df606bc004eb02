/*
 * Shows a page whose title and address come from the fragment's arguments: the title fills the
 * bar, the back area goes back through the activity, and the WebView loads the address.
 */
package com.dornenor.common.base

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dornenor.aichat.R

/** A web page: the "title" argument over the page at the "url" argument. */
class HdWebFragment : HdBaseFragment() {

    override fun getLayoutId2(): Int = R.layout.fragment_web

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws when the fragment was created without an arguments bundle.
        view.findViewById<TextView>(R.id.title_tv)!!.text = requireArguments().getString("title")
        view.findViewById<View>(R.id.back_ll)!!.setOnClickListener { requireActivity().onBackPressed() }
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        // Links open in this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(requireArguments().getString("url").orEmpty())
    }
}
