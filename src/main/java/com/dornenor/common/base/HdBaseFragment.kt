/*
 * Provides an abstract fragment base that wraps each subclass layout in a shared root view, drives
 * a loading dialog from ViewModel state and routes back presses. onAttach and onCreate cast the
 * activity to HdBaseActivity, so every host activity must be one. onCreate also attaches the
 * launcher that navigateToFragment uses. A top-level fragment that intercepts back or names a host
 * fragment registers a callback, which asks the host chain through consumeBack before falling back
 * to handleBack. onFirstResume runs once per instance, on the first onResume.
 */
package com.dornenor.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dornenor.aichat.R
import app.dialog.BindingView
import launcher.ActivityLauncher
import androidx.core.app.ActivityOptionsCompat
import app.navigation.ScreenUtils
import app.navigation.ToastUtils

abstract class HdBaseFragment : Fragment() {

    internal lateinit var mViewRoot: ViewGroup
    /**
     * Cleared after the first onResume so onFirstResume runs once per fragment instance, not on
     * every return to the foreground.
     */
    private var pendingInit = true
    /**
     * Set in both onAttach and onCreate by casting the activity; because it is lateinit, reading
     * it before onAttach throws.
     */
    lateinit var hostActivity: HdBaseActivity

    private val activityLauncherLazy by lazy { ActivityLauncherFactory() }

    /**
     * Created on first use with requireActivity(), so showLoading and hideLoading must not be
     * called before the fragment is attached.
     */
    private val loadingDialogLazy by lazy { BindingView(requireActivity(), false) }

    private val loadingObserverLazy by lazy {
        Observer<Boolean> { loading ->
            if (loading) showLoading() else hideLoading()
        }
    }

    private val toastMessageObserverLazy by lazy { ToastObserverFactory() }

    private val intToastObserverLazy by lazy { IntToastObserverFactory() }

    protected open fun hasBackInterceptor(): Boolean = false

    private var backCallback: OnBackPressedCallback? = null

    /**
     * When true, back skips the host-fragment chain and goes straight to this fragment's
     * handleBack.
     */
    protected open val shouldFinishOnBack: Boolean get() = false

    protected open fun shouldApplyTopPadding(): Boolean = true

    protected val activityLauncher get() = activityLauncherLazy
    protected val loadingDialog get() = loadingDialogLazy

    protected val loadingObserver get() = loadingObserverLazy
    protected abstract fun getLayoutId2(): Int

    protected open fun getBackgroundColor(): Int = Color.TRANSPARENT
    open fun onFirstResume() {}
    protected open fun getHostFragment(): HdBaseFragment? = null
    /**
     * Returns true when back was handled; the default finishes the host activity and reports it as
     * handled.
     */
    protected open fun handleBack(): Boolean {
        hostActivity.finish()
        return true
    }

    open fun showLoading() { loadingDialog.show() }
    open fun hideLoading() { loadingDialog.dismiss() }

    /**
     * Forwards the intent to each added child HdBaseFragment, and each child forwards to its own
     * children, so the whole nested tree receives it.
     */
    open fun dispatchNewIntent(intent: Intent?) {
        childFragmentManager.fragments.forEach {
            if (it is HdBaseFragment && it.isAdded) {
                it.dispatchNewIntent(intent)
            }
        }
    }

    /**
     * Binds the ViewModel to the host activity and shows or hides the loading dialog from
     * isLoading, with the fragment itself as the lifecycle owner.
     */
    protected fun <VM : HdBaseViewModel> observeViewModel(viewModel: VM) {
        hostActivity.bindViewModel(viewModel)
        viewModel.isLoading.observe(this, loadingObserver)
    }

    protected fun finishHostActivity() {
        hostActivity.finish()
    }

    fun navigateToFragment(
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        callback: ((ActivityResult) -> Unit)? = null
    ) {
        // The target fragment's class name travels under KEY_FRAGMENT_NAME; args are copied after
        // it, so an args entry with that same key would replace it.
        val intent = Intent(requireContext(), HdCommonBaseActivity::class.java).apply {
            putExtra("KEY_FRAGMENT_NAME", fragmentClass.name)
            putExtras(args)
        }
        // The launcher is used only when a result callback or launch options are given; otherwise
        // a plain startActivity is enough.
        if (callback != null || options != null) {
            activityLauncher.launch(intent, options, callback)
        } else {
            startActivity(intent)
        }
    }

    /**
     * True once onCreateView has run, so callers can check before touching mViewRoot.
     */
    protected fun hasRootView(): Boolean =
        ::mViewRoot.isInitialized

    // Gives the host fragment chain the first chance to handle back.
    private fun consumeBack(): Boolean {
        // Recurses to the end of the host chain first: for A hosted by B hosted by C, C.handleBack
        // runs first, then B's if C returns false, and A's own handleBack is left to the caller.
        val hostFragment = getHostFragment() ?: return false
        if (hostFragment.consumeBack()) return true
        return hostFragment.handleBack()
    }

    protected fun <T> observeLiveData(livedata: LiveData<T>, call: (T) -> Unit) {
        livedata.observe(this) { r -> invokeCallback(call, r) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        hostActivity = requireActivity() as HdBaseActivity
        // Only top-level fragments register a callback, so nested fragments add none; because it
        // is bound to this fragment's lifecycle, the dispatcher uses it only while the fragment is
        // started.
        if (parentFragment == null && (hasBackInterceptor() || getHostFragment() != null)) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (shouldFinishOnBack) {
                        handleBack()
                    } else if (!this@HdBaseFragment.consumeBack()) {
                        handleBack()
                    }
                }
            }
            backCallback = callback
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = requireActivity() as HdBaseActivity
        // Done in onCreate, before navigateToFragment can hand the launcher an intent.
        activityLauncher.attachTo(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewRoot = inflater.inflate(R.layout.hd_base_fragment, container, false) as ViewGroup
        // Only a top-level fragment that asks for it gets the status-bar top padding; nested
        // fragments get zero, so the inset is added once by the outer fragment.
        if (shouldApplyTopPadding() && parentFragment == null) {
            mViewRoot.setPadding(0, ScreenUtils.statusBarHeight, 0, 0)
        } else {
            mViewRoot.setPadding(0, 0, 0, 0)
        }
        // Inflated with attachToRoot false and then added, so the content gets its layout params
        // from mViewRoot.
        val contentView = inflater.inflate(getLayoutId2(), mViewRoot, false)
        mViewRoot.addView(contentView)
        mViewRoot.setBackgroundColor(getBackgroundColor())
        return mViewRoot
    }

    override fun onResume() {
        super.onResume()
        if (pendingInit) {
            onFirstResume()
            pendingInit = false
        }
    }

    /**
     * invoke lets ActivityLauncherFactory() read like a constructor call, and each call returns a
     * new ActivityLauncher.
     */
    private object ActivityLauncherFactory {
        operator fun invoke() = ActivityLauncher()
    }

    /**
     * Builds an observer that shows each emitted string as a toast.
     */
    private object ToastObserverFactory {
        operator fun invoke(): Observer<String> = Observer { message -> showToast(message) }

        private fun showToast(message: String) {
            ToastUtils.showToast(message)
        }
    }

    /**
     * Builds an observer that passes each emitted Int to ToastUtils.showToast.
     */
    private object IntToastObserverFactory {
        operator fun invoke(): Observer<Int> = Observer { resId -> showToastResource(resId) }

        private fun showToastResource(message: Int) {
            ToastUtils.showToast(message)
        }
    }

    companion object {
        /**
         * observeLiveData routes every emitted value through here, and this function just calls
         * the callback with it.
         */
        private fun <T> invokeCallback(call: (T) -> Unit, t: T) {
            call(t)
        }
    }
}
