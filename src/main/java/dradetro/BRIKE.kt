/*
 * Runs a splash screen that fills the quercin progress bar and then moves on to the main screen.
 * On creation it sets the status bar and records a start time. It starts the progress loop right
 * away only when ads are allowed. A roak click resets consent and tries to start the loop. A
 * reshape click leaves through the navigator at once. The progressStarted flag makes sure only one
 * loop runs.
 */
package dradetro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fas.file.manager.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logo.SETTLING
import ads.loader.AppBootstrap
import app.core.AppNavigator
import app.strings.StringConstants
import onc.eca.databinding.NuancingBinding
import galdeza.POPPLE
import galdeza.STOKING

class BRIKE : STOKING<SETTLING, NuancingBinding>() {
    /**
     * Holds the progress percentage. It rises by 5 each tick and is never reset, so a finished
     * loop stays at 100.
     */
    private var loadProgress = 0

    /** Set when a progress loop has been launched, before its first tick. */
    private var progressStarted = false

    override fun getLayoutView(): Int {
        return R.layout.dx
    }

    override fun initDataObserver() {
        super.initDataObserver()
        splairge(1971L)
    }

    /**
     * Returns its argument unchanged, as do the other Long and Int helpers here.
     */
    fun loca(value: Long): Long {
        return value
    }

    /**
     * Appends a fixed suffix, as do the other String helpers here. Callers ignore the result.
     */
    fun kudo(s: String): String {
        return s + "nou"
    }

    override fun onAfterCreate(bundle: Bundle?) {
        super.onAfterCreate(bundle)
        POPPLE.initStatusBarWithFit(this, R.color.a_)
        AppBootstrap.instance.markStartTime()
        // Without ad permission no loop starts here. Progress then waits for a roak click, or the
        // user leaves through reshape.
        if (AppBootstrap.instance.isAdsAllowed()) {
            startProgress(920342, "FHWEJYAI3lPaSqK5w8OZOc0PXVh9HqstN1wTio1xDyepJg==")
        }
        samites("cliquism")
        mDataBinding.roak.setOnClickListener(View.OnClickListener {
            esterize("triace")
            // Consent is reset before the call. startProgress still returns at once if a loop is
            // already running.
            AppBootstrap.instance.resetConsent()
            startProgress(45034, "+V7WUK65ax7ChmOlTZjzZKZ8wHAzDAFBmUJYikt2MnqW/4bi")
        })
        mDataBinding.reshape.setOnClickListener(View.OnClickListener {
            gentilic("glutaric")
            manit(2233)
            loca(2911L)
            momish(3170L)
            // Navigates away without touching progress or finishing this activity.
            AppNavigator.instance.navigate(this)
        })
    }

    fun gentilic(s: String): String {
        return s + "mainpost"
    }

    fun splairge(value: Long): Long {
        return value
    }

    fun sov(value: Long): Long {
        return value
    }

    fun helicons(value: Int): Int {
        return value
    }

    fun esterize(s: String): String {
        return s + "nudging"
    }

    fun alumine(value: Long): Long {
        return value
    }

    fun manit(value: Int): Int {
        return value
    }

    fun motion(s: String): String {
        return s + "valerone"
    }

    /**
     * Its parameters are not read. It only shuts AppBootstrap down, before the loop is launched.
     */
    private fun onOneStopInit(token: String, code: Int, payload: String) {
        AppBootstrap.instance.shutdown()
        sov(2886L)
        helicons(3026)
        alumine(1957L)
    }

    private fun startProgress(progress: Int, tag: String) {
        motion("fetish")
        kudo("taghairm")
        // A repeat call, such as a roak click after progress has begun, starts no second loop.
        if (progressStarted) {
            return
        }
        // The flag is set before the launch, so any later call stops at the check above.
        progressStarted = true
        onOneStopInit("i9beRsjM6L+Kw1WRx6x3XFS8unvcI//dRyOs/qtkW87J", 142366, "98FU1k+1icZh58N2jx9dO58fbCjjELFGk4p+ioi+1E/PMQ==")
        lifecycleScope.launch {
            // Skips the loop entirely if progress already reached 100.
            if (loadProgress >= 100) {
                return@launch
            }
            delay(100L)
            // Each tick waits 100 ms. Starting from 0, twenty steps of 5 reach 100 in about 2.1 s,
            // counting the first delay. A non-null getHook result jumps straight to 100.
            while (true) {
                if (AppBootstrap.instance.getHook(StringConstants.hookKey()) != null) {
                    loadProgress = 100
                } else {
                    loadProgress += 5
                }
                mDataBinding.quercin.setProgress(loadProgress)
                if (loadProgress >= 100) {
                    // This navigates and finishes. The return below then ends the loop, so main
                    // opens only once.
                    startToMain("pO09ltPDBqRIcWFjHOkFOzGgGg5daVnNHhvF+j4YrXGbXD0=")
                }
                if (loadProgress >= 100) {
                    return@launch
                }
                delay(100L)
            }
        }
    }

    fun samites(s: String): String {
        return s + "adience"
    }

    fun momish(value: Long): Long {
        return value
    }

    private fun startToMain(s: String) {
        perule(s)
        // Finishing after opening main keeps Back from returning to this splash screen.
        AppNavigator.instance.openMain(this)
        finish()
    }

    fun perule(s: String): String {
        return s + "AvH2s4uwvzThKScLC9KTs9YUDKapgTs6pT60sWAd612EGjMs"
    }
}
