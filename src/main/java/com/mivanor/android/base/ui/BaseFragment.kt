/*
 * Provides a base fragment that owns two coroutine scopes, a lazily built loading popup and
 * helpers for the keyboard, taps, editor actions and child fragment swaps. Both scopes are
 * cancelled in onStop, and mMainScope also in onDestroyView; onStart and onViewCreated make fresh
 * ones, so they only run while the fragment is started or its view exists. Once the view is
 * created, it re-dispatches the activity's window insets to the content view and paints the status
 * bar, using the overridable fitsSystemWindows and statusBarColor values. showLoading and
 * setProgress both drive the same popup.
 */
package com.mivanor.android.base.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.content.pm.PackageManager
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.base.utils.HasLoadingOverlay
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * Fragment 基类
 * <p>
 * <p>
 * 1、规定 Fragment 与 ViewModel 使用观察者模式的交互
 * 2、提供界面内各类常用事件的处理模式
 * ps:各子类可结合需要在此基础上进行更新
 */
open class BaseFragment : Fragment(), CoroutineScope, HasLoadingOverlay, SystemWindowsStatus {

    /**
     * 协程相关
     */
    private var mJob: CompletableJob = SupervisorJob()
    /**
     * Coroutines launched on this fragment run on the ui dispatcher under mJob. mJob is replaced
     * in onStart once cancelled and is cancelled in onStop, so they never outlive onStop; anything launched
     * after onStop is cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = mDispatchers.ui + mJob
    /**
     * A second scope, separate from coroutineContext; it is cancelled in onStop and onDestroyView
     * and replaced in onViewCreated or onStart, so keep no reference to an old instance.
     */
    protected var mMainScope: CoroutineScope = MainScope()
    var mDispatchers = CoroutineDispatchers()
    private var mToast: Toast? = null

    /**
     * 数据加载弹窗
     */
    private val mLoadingProgressDialog: LoadingPopupView by lazy {
        // Built on first use by showLoading or setProgress, so calling either before the fragment
        // is attached throws from requireActivity; the popup cannot be closed by outside taps or
        // back.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .asLoading("加载中")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView cancels mMainScope, so a view recreated from the back stack would
        // otherwise get a dead scope.
        if (!mMainScope.isActive) mMainScope = MainScope()

        // Insets are applied before the status bar colour; both reach into the activity window, so
        // every fragment built on this class resets them when its view is created.
        setFitsSystemWindows()
        setStatusBarColor()
    }

    override fun onStart() {
        super.onStart()
        // Recreated on start once onStop has cancelled them; without this, coroutines launched
        // after a stop/start cycle would never run.
        if (!mJob.isActive) mJob = SupervisorJob()
        if (!mMainScope.isActive) mMainScope = MainScope()
    }

    // EventBus
    private fun refreshToken() {
        LiveEventBus
            .get<Boolean>("refresh_token")
            .post(true)
    }

    override fun onStop() {
        super.onStop()
        mJob.cancel()
        // Both scopes end here, so work started from this fragment does not survive a trip to the
        // background.
        mMainScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMainScope.cancel()
        removeCustomViewsFromParent()
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // Does nothing once the fragment is detached; the root view's window token hides the
        // keyboard whichever child has focus.
        context?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view?.rootView?.windowToken, 0
            )
        }
    }

    /**
     * 显示键盘
     */
    fun showKeyboard() {
        context?.let {
            // Without a focused view there is nothing to attach the keyboard to, so the call is
            // skipped.
            val focused = view?.findFocus() ?: return@let
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                focused,
                0
            )
        }
    }

    /**
     * 显示 Toast
     */
    fun systemToast(message: String, isLong: Boolean = false) {
        ToastUtils.make()
            .setNotUseSystemToast()
            .setDurationIsLong(isLong)
            .show(message)
    }

    /**
     * 为 ViewModel 添加 LiveData 观察者
     */
    protected fun addObserver(viewModel: IBaseViewModel) {
        // The cast throws ClassCastException if the view model is not a LifecycleObserver; it
        // follows the fragment lifecycle, not the view lifecycle.
        this@BaseFragment.lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    /**
     * 设置点击键盘外区域隐藏键盘的效果
     */
    protected fun ViewGroup.addTapToDismissBehaviour() {
        isFocusable = true
        isFocusableInTouchMode = true
        // Being clickable makes the view keep receiving the gesture after the listener returns
        // false for ACTION_DOWN, so ACTION_UP arrives.
        isClickable = true

        setOnTouchListener { view: View?, motionEvent: MotionEvent? -> interceptTouchEvent(motionEvent) }
    }

    /**
     * 点击空白区域处理逻辑 通常为隐藏键盘
     */
    protected open fun interceptTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
            // Returning true on ACTION_UP stops the view's own touch handling for the up event, so
            // no click is performed there.
            return true
        }
        return false
    }

    /**
     * 设置 EditText Action Done 监听以及回调
     */
    protected fun EditText.onActionDone(block: () -> Unit) {
        // Replaces any earlier editor action listener, so onActionDone and onActionSearch cannot
        // both be active on one EditText; the last call wins.
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The keyboard is hidden before block runs; returning true consumes the action
                    // so the IME default is skipped.
                    hideKeyboard()
                    block()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * 设置 EditText Action Search 监听以及回调
     */
    protected fun EditText.onActionSearch(block: () -> Unit) {
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    block()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * 判断应用是否安装
     */
    protected fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager
    ): Boolean {
        // Flags 0 asks only for basic info; the result is true unless getPackageInfo throws
        // NameNotFoundException.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 键盘显示隐藏监听
     */
    protected fun SoftKeyBoardListener(
        keyBoardShow: (Int) -> Unit,
        keyBoardHide: (Int) -> Unit
    ) {
        //获取 activity 的根视图
        val decorView = activity?.window?.decorView
        //监听视图变化
        val listener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Zero means no baseline yet; the first layout pass only records the height.
            var rootViewVisibleHeight = 0//纪录根视图的显示高度

            override fun onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                val visibleFrame = Rect()
                decorView?.getWindowVisibleDisplayFrame(visibleFrame)
                val visibleHeight = visibleFrame.height()
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }

                // 根视图显示高度没有变化，可以不用处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }

                // 根视图显示高度变小了，超过200，可以看做键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return
                }

                //根视图显示高度变大了，超过200，可以看做键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return
                }
            }
        }
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        // The listener lives on the activity's decor view, so it is removed only when this
        // fragment's lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            }
        })
    }

    /**
     * replace
     */
    protected fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment) {
        // Uses the child manager, so containerViewId must be inside this fragment's view;
        // commitAllowingStateLoss lets it commit after state is saved, at the risk of losing the
        // change on restore.
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.replace(containerViewId, fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    private fun setFitsSystemWindows() {
        // rootWindowInsets is null until the decor view is attached, and then nothing is applied.
        requireActivity().window.decorView.let { decorView ->
            decorView.rootWindowInsets?.let { windowInsets ->
                val contentView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
                // Keeps only the top system inset, and only when fitsSystemWindows is true, so
                // content sits below the status bar but under any navigation bar.
                contentView.dispatchApplyWindowInsets(
                    windowInsets.replaceSystemWindowInsets(
                        0,
                        if (fitsSystemWindows) windowInsets.systemWindowInsetTop else 0,
                        0,
                        0
                    )
                )
                // Installed after the dispatch, so later inset passes skip the content view's
                // default handling and leave its insets as set above.
                contentView.setOnApplyWindowInsetsListener { _, insets ->
                    insets
                }
            }
        }
    }

    /**
     * Subclasses may override this to let content draw under the status bar.
     */
    override val fitsSystemWindows: Boolean
            get() = true

    private fun setStatusBarColor() {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Qualified with this@BaseFragment because inside apply the bare name means
            // Window.statusBarColor; the fragment value is a colour resource id passed to
            // ContextCompat.getColor.
            statusBarColor =
                ContextCompat.getColor(requireContext(), this@BaseFragment.statusBarColor)
        }
    }

    override val statusBarColor: Int
        get() = android.R.color.transparent

    override fun showLoadingScreen(messageId: Int) {
    }

    override fun hideLoadingScreen() {
    }

    override fun showLoadingScreenWithNoMessage() {
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // Checking isShow avoids showing the same popup twice when loading is reported
            // repeatedly.
            if (!mLoadingProgressDialog.isShow) {
                mLoadingProgressDialog.show()
            }
        } else {
            mLoadingProgressDialog.dismiss()
        }
    }

    fun setProgress(progress: Int) {
        // Example: progress 45 sets the title "已加载45%"; it builds the popup if it does not exist
        // but does not show it.
        mLoadingProgressDialog.setTitle("已加载" + progress + "%")
    }

    private fun removeCustomViewsFromParent() {

    }


}
