/*
 * Base fragment that places a data-binding layout from getLayoutId2() inside a shared root
 * container and can pad it below the status bar. onCreateView builds or reuses mViewRoot, binds
 * the content and calls onBindingReady before returning the view. onViewCreated then makes this
 * fragment the binding's lifecycle owner.
 */
package com.dornenor.common.base

import com.dornenor.aichat.R

import app.navigation.ScreenUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class HdBingBaseFragment<V : ViewDataBinding> : HdBaseFragment() {

    lateinit var mViewDataBinding: V

    /**
     * 是否需要延伸至状态栏
     */
    open fun isImmersive(): Boolean {
        return false
    }

    /**
     * 是否需要缓存根布局
     */
    open fun shouldCacheView() = true


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A cached root is detached from its old parent so it can be attached again;
        // onBindingReady is not called again, and mViewDataBinding keeps the earlier binding.
        if (shouldCacheView() && hasRootView()) {
            val parent = mViewRoot.parent as ViewGroup?
            parent?.removeView(mViewRoot)
            return mViewRoot
        }
        mViewRoot = inflater.inflate(R.layout.layout_base_fragment, container, false) as ViewGroup
        // Top-level fragments that want top padding, and immersive ones, get the status bar height
        // as top padding; all others get none.
        if ((shouldApplyTopPadding() && parentFragment == null) || isImmersive()) {
            // 获取状态栏高度
            val statusBarHeight = ScreenUtils.statusBarHeight
            mViewRoot.setPadding(
                0, statusBarHeight, 0,
                0
            )
        } else {
            mViewRoot.setPadding(0, 0, 0, 0)
        }

        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        mViewRoot.addView(mViewDataBinding.root)
        onBindingReady(mViewDataBinding, savedInstanceState)
        return mViewRoot
    }

    abstract fun onBindingReady(binding: V, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.lifecycleOwner = this
    }

}
