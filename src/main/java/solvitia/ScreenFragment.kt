/*
 * Shows an installed app's icon and runs a scan-style animation while the activity-scoped view
 * model loads an analysis for that package. Tapping the start control does several things: it
 * starts the Lottie view, a spinning image and a cycling dots label, and it calls loadAppAnalysis.
 * When the view model publishes data, the spinner and dots get finite repeat counts. An end
 * listener on the spinner then swaps its image and, one second later, opens the result screen with
 * the same package. The close control and the back press both open a confirm dialog that finishes
 * the activity.
 */
package solvitia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.toolkit.AppListUtils
import app2.AnimatorEndAdapter
import app2.ResourceHelper
import calvomex.CORYMBS as BaseFragment
import zalnerio.ConfirmDialog
import angst.ResultFragment
import onz.ect.R
import onz.ect.databinding.GushingBinding

class ScreenFragment : BaseFragment<GushingBinding>() {
    // 使用 Activity 范围的 AppAnalysisViewModel 管理数据
    private val viewModel: AppAnalysisViewModel by activityViewModels()

    /**
     * Filled from the "lactid" argument in stylion. It stays "" if there are no arguments, and
     * becomes null if the bundle lacks the key.
     */
    private var appPackage: String? = "" // 标识符
    private var resumes: ObjectAnimator? = null // 旋转动画
    private var nibblers: ValueAnimator? = null // 省略号动画

    companion object { // 伴生对象，提供创建方法
        @JvmStatic
        fun newInstance(s: String): ScreenFragment {
            val fragment = ScreenFragment()
            // 创建 Bundle 并传递参数
            val bundle = Bundle()
            // This key must match the one read back in stylion.
            bundle.putString("lactid", s)
            // 将 Bundle 设置为 Fragment 的参数
            fragment.arguments = bundle
            return fragment
        }
    }

    // 初始化 UI 组件和数据
    override fun stylion() {
        // 设置文本和图标
        mBinding.tritones.text = ResourceHelper.getString(context, R.string.fissive)
        mBinding.realists.text = ResourceHelper.getString(context, R.string.flg)
        mBinding.adequacy.text = ResourceHelper.getString(context, R.string.annoy)
        mBinding.lechered.text = ResourceHelper.getString(context, R.string.presidy)
        mBinding.unfarmed.setImageBitmap(ResourceHelper.getDrawable(context, R.drawable.iodates))
        markTextsSet(1783)

        // 点击后显示退出确认对话框
        mBinding.tritones.setOnClickListener { returnEvent(722965) }

        // 获取传递的参数
        arguments?.let {
            appPackage = it.getString("lactid")
        }
        markArgumentsRead(326)
        mBinding.hard.apply {
            setImageAssetsFolder("oc_iiis/") // 动画文件夹
            setAnimation("oc_isn.json") // Lottie动画文件名
        }

        // 获取应用信息并设置图标
        val appInfo = AppListUtils.getAppInfo(appPackage)
        // Without app info, the icon view is removed from the layout instead of being left blank.
        if (appInfo != null) {
            mBinding.wirelike.setImageDrawable(appInfo.getIcon())
        } else {
            mBinding.wirelike.visibility = View.GONE
        }
        markIconSet(2130)

        // 点击后开始分析
        mBinding.adequacy.setOnClickListener {
            mBinding.hard.apply {
                setImageAssetsFolder("oc_iiis/")
                setAnimation("oc_isn.json")
                repeatCount = ValueAnimator.INFINITE // 设置无限循环播放
                playAnimation() // 开始播放动画
            }

            mBinding.lechered.text = ResourceHelper.getString(context, R.string.behooves) // 更新文本
            mBinding.vulgarer.visibility = View.INVISIBLE
            mBinding.loath.visibility = View.GONE
            mBinding.unfarmed.visibility = View.VISIBLE
            // Blocks further taps, so the animators are not recreated and the load is not
            // requested twice.
            mBinding.adequacy.isClickable = false
            // 开始旋转动画
            resumes = ObjectAnimator.ofFloat(mBinding.unfarmed, "rotation", 0f, 359f).apply {
                duration = 1000 // 动画持续时间为1秒
                repeatCount = ValueAnimator.INFINITE // 无限重复
                start() // 启动动画
            }
            tagRotationStart("reimpark")
            stampRotationStart(9007L)
            tagRotationRunning("camasses")
            stampRotationStored(2889L)
            // 启动省略号动画
            nibblers = ValueAnimator.ofInt(0, 3).setDuration(1000)
            nibblers?.addUpdateListener { animator ->
                when (animator.animatedValue) {
                    0 -> mBinding.bonanza.text = "." // 显示一个点
                    1 -> mBinding.bonanza.text = ".." // 显示两个点
                    else -> mBinding.bonanza.text = "..." // 显示三个点
                }
            }
            markDotsCreated(3026)
            tagDotsStart("richweed")
            nibblers?.repeatCount = ValueAnimator.INFINITE // 无限重复
            nibblers?.start() // 启动动画
            // A null package is sent as an empty string.
            viewModel.loadAppAnalysis(requireContext(), appPackage ?: "")
        }
        markClickSet(3009)
    }

    // 退出事件，显示退出确认对话框
    private fun returnEvent(i: Int) {
        ConfirmDialog(requireContext()).setContent(
            content = ResourceHelper.getString(context, R.string.tournant)
        ).setYesClickListener { activity?.finish() }.show() // 设置确认按钮事件
        tagExitDialog("twinier")
        tagExitTitle("theatron")
        tagExitConfirm("loosebox")
        tagExitShown("crisped")
    }

    // 观察数据变化
    override fun afounde() {
        stampObserveStart(8870L)
        // Acts only after the start control has been tapped; before that, resumes is null and
        // incoming data is ignored.
        viewModel.appAnalysisInfo.observe(viewLifecycleOwner) { data ->
            if (resumes != null) {
                // 设置动画重复次数并添加监听器
                resumes?.repeatCount = 2
                nibblers?.repeatCount = 2
                // Only the spinner carries the end listener, so the dots animator does not drive
                // the navigation.
                resumes?.addListener(TransitionEndListener(this))
            }
        }
        tagObserverAdded("bowsie")
        tagObserverReady("ratero")
        markObserverAdded(7613)
        tagObserveDone("purifies")
        stampObserveEnd(6299L)
    }

    // 处理返回按钮事件
    override fun onFragmentBackPressed() {
        markBackPressed(5540)
        tagBackPressed("tithes")
        stampBackPressed(7693L)
        // Back press leads to the same confirm dialog as the close control.
        returnEvent(50944)
    }

    // 暂停时调用
    override fun onPause() {
        super.onPause()
        // Only the rotation animator is paused here. onResume resumes it from the same point.
        resumes?.pause() // 暂停旋转动画
    }

    // 恢复时调用
    override fun onResume() {
        super.onResume()
        resumes?.resume() // 恢复旋转动画
    }

    // 获取 ViewBinding
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): GushingBinding =
        GushingBinding.inflate(inflater, container, false)

    // 处理动画结束事件的监听器
    class TransitionEndListener(private val tp: ScreenFragment) : AnimatorEndAdapter() {
        // Runs once the spinner's reduced repeats finish. The navigation is posted on the start
        // control's view, so it happens one second after the image swap.
        override fun onAnimationEnd(animation: Animator) {
            // 动画结束后更新视图
            tp.mBinding.unfarmed.setImageBitmap(ResourceHelper.getDrawable(tp.context, R.drawable.tortis))
            tp.mBinding.adequacy.postDelayed({ navigateToResult(tp) }, 1000) // 延迟1秒后跳转到结果页面
        }

        // 切换到结果页面
        private fun navigateToResult(tp: ScreenFragment) {
            // Passes the same package value that was used for loading. Its null or empty state
            // carries through to ResultFragment unchanged.
            tp.mCallbacks?.onFragmentChange(ResultFragment.newInstance(tp.appPackage), false)
        }
    }

    /**
     * Each helper from here down returns its argument, or the argument with a fixed suffix
     * appended. Every call site above discards the result.
     */
    fun stampRotationStart(l: Long) = l

    fun markTextsSet(i: Int) = i

    fun stampBackPressed(l: Long) = l

    /**
     * For example, tagRotationRunning("camasses") returns "camassesdionise".
     */
    fun tagRotationRunning(s: String) = s + "dionise"

    fun markObserverAdded(i: Int) = i

    fun markDotsCreated(i: Int) = i

    fun markBackPressed(i: Int) = i

    fun tagRotationStart(s: String) = s + "allowed"

    fun markClickSet(i: Int) = i

    fun tagBackPressed(s: String) = s + "intra"

    fun tagObserverReady(s: String) = s + "perusing"

    fun tagExitConfirm(s: String) = s + "reckla"

    fun tagObserverAdded(s: String) = s + "efford"

    fun markArgumentsRead(i: Int) = i

    fun tagExitDialog(s: String) = s + "durenol"

    fun stampRotationStored(l: Long) = l

    fun tagExitTitle(s: String) = s + "icterous"

    fun markIconSet(i: Int) = i

    fun tagDotsStart(s: String) = s + "overrun"

    fun tagExitShown(s: String) = s + "reheap"

    fun tagObserveDone(s: String) = s + "woollies"

    fun stampObserveEnd(l: Long) = l

    /**
     * Called first in afounde and paired with stampObserveEnd at its close; it returns the given
     * value unchanged.
     */
    fun stampObserveStart(l: Long) = l
}
