/*
 * Base fragment that builds a screen from a shared title-bar layout plus a content layout inflated
 * into a ViewStub. onCreateView inflates the root and sets the background and the height of the
 * status-bar spacer. It then binds the title bar (bold text from getTitle2() and a back button
 * calling the host's onBackPressed), calls onTitleBindingReady, and inflates and binds the
 * content. onViewCreated sets this fragment as the content binding's lifecycle owner, and only
 * then calls onContentBindingReady.
 */
package com.dornenor.common.base

import com.dornenor.aichat.R

import databinding.TitleBarBinding

import app.navigation.ScreenUtils

import almeZo.onClick

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class HdTitleBaseFragment<V : ViewDataBinding> : HdBaseFragment() {
    lateinit var mTitleViewBing: TitleBarBinding
    lateinit var mViewDataBinding: V

    abstract fun getTitle2(): String

    /**
     * 是否需要延伸至状态栏
     */
    open fun isImmersive(): Boolean {
        return false
    }

    /**
     * Resizes the top divider that serves as the status-bar spacer; mViewRoot must already hold
     * the title layout, since the view is looked up there and the !! throws if it is absent.
     */
    fun setDividerHeight(height: Int) {
        val divider = mViewRoot.findViewById<View>(R.id.view_top_div)!!
        val params = divider.layoutParams
        params.height = height
        divider.layoutParams = params
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewRoot = inflater.inflate(R.layout.layout_base_title_fragment, container, false) as ViewGroup
        mViewRoot.setBackgroundColor(getBackgroundColor())
        // Top-level fragments that want top padding, and immersive ones, get a spacer as tall as
        // the status bar; all others get a zero-height spacer.
        if ((shouldApplyTopPadding() && parentFragment == null) || isImmersive()) {
            // 获取状态栏高度
            val statusBarHeight = ScreenUtils.statusBarHeight
            setDividerHeight(
                statusBarHeight,
            )
        } else {
            setDividerHeight(0)
        }

        // ----------------初始化标题开始------------------
        // 标题根视图
        val titleRootView = mViewRoot.findViewById<View>(R.id.view_title)!!
        // 标题绑定
        mTitleViewBing = DataBindingUtil.bind(titleRootView)!!
        // FILL_AND_STROKE with a 2-pixel stroke thickens the title text.
        val paint = mTitleViewBing.titleTv.paint
        if (paint != null) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 2f
        }
        mTitleViewBing.titleTv.text = getTitle2()
        mTitleViewBing.backLl.onClick {
            hostActivity.onBackPressed()
        }
        onTitleBindingReady(mTitleViewBing)
        // ----------------初始化标题完成------------------


        // ----------------初始化内容开始------------------
        inflateContent(mViewRoot.findViewById<ViewStub>(R.id.container)!!)
        // ----------------初始化内容完成------------------
        return mViewRoot
    }

    /**
     * 转换内容
     */
    private fun inflateContent(viewStub: ViewStub) {
        // layoutResource must be set before inflate(). getLayoutId2() must be a data binding
        // layout, or bind returns null and the !! throws.
        viewStub.layoutResource = getLayoutId2()
        mViewDataBinding = DataBindingUtil.bind(viewStub.inflate())!!
    }

    /**
     * 标题View绑定完成
     */
    open fun onTitleBindingReady(mTitleViewBing: TitleBarBinding) {
    }


    open fun onContentBindingReady(
        viewDataBinding: V,
        savedInstanceState: Bundle?
    ) {
    }


    /**
     * lifecycleOwner is set before onContentBindingReady, so LiveData expressions in the layout
     * observe this fragment's lifecycle by the time subclasses use the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.lifecycleOwner = this
        onContentBindingReady(mViewDataBinding, savedInstanceState)
    }
}
