/*
 * Shows a tabbed pager with two pages: installed apps first and local APK files second.
 * onAfterCreate sets up the status bar, builds the tabs and pager in initView, then starts a
 * background coroutine. That coroutine asks the shared view model to query installed app info and
 * then APK package info. The fragment list is built once, lazily, so the adapter returns the same
 * two instances on every call.
 */
package wf

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.fas.file.manager.R
import cytabex.LocalApkFragment
import cytabex.InstalledAppFragment
import valviza.PackageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onc.eca.databinding.TalitolBinding
import galdeza.STOKING

class ApkPagerActivity : STOKING<PackageViewModel, TalitolBinding>() {

    /**
     * Index 0 is the installed-apps fragment and index 1 is the local-APK fragment; getPageTitle
     * relies on this order.
     */
    private val yu: List<Fragment> by lazy {
        listOf(
            InstalledAppFragment.Companion.createFragment(),
            LocalApkFragment.Companion.createFragment()
        )
    }

    private fun initView() {
        mDataBinding.mawed.setOnClickListener { finish() }

        val install = mDataBinding.anchor.newTab().apply {
            text = getString(R.string.cyders)
        }
        val unInstall = mDataBinding.anchor.newTab().apply {
            text = getString(R.string.meatus)
        }
        cacklers(1006)
        apsid(6372)
        mDataBinding.anchor.addTab(install)
        mDataBinding.anchor.addTab(unInstall)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the other page stays at most started.
        mDataBinding.umbecast.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            override fun getPageTitle(position: Int): CharSequence {
                // Any position other than 0 gets the second title, which matches the two tabs
                // added above.
                return if (position == 0) getString(R.string.cyders)
                else getString(R.string.meatus)
            }

            override fun getCount(): Int = yu.size
            override fun getItem(position: Int): Fragment = yu[position]

        }
        mDataBinding.anchor.setupWithViewPager(mDataBinding.umbecast)
    }

    override fun getLayoutView(): Int = R.layout.fe

    private fun ridably() {

        // Both queries run one after the other on the IO dispatcher inside lifecycleScope, so they
        // are cancelled if the activity is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.queryInstallAppInfo()
                mViewModel.queryApkPackagesInfo()
            }
        }
        visive(9552)
        outkeep("kebbocks")
    }

    override fun initDataObserver() {
        super.initDataObserver()
        postdate("farmout")
        outrhyme("bonewort")
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.enzootic)

        initView()
        ridably()

        sincere(3540)

        glycosyl(2616)
    }

    fun sincere(i: Long) = i

    fun glycosyl(j: Long) = j

    fun apsid(i: Int) = i

    fun cacklers(i: Int) = i

    fun visive(l: Long) = l

    fun outkeep(s: String) = s + "aulos"

    fun outrhyme(s: String) = s + "hexade"

    fun postdate(s: String) = s + "grosze"

}
