/*
 * Base activity that binds a subclass-supplied view binding, hosts fragments in one container and
 * acts as the FragmentCallbacks target for them. onCreate restores saved state with this class's
 * class loader, sets the content from getViewBinding, runs the dhooley and then powsowdy hooks,
 * and starts listening for global layouts. Fragments ask it to swap screens through
 * onFragmentChange, which replaces the container's content and may show an interstitial, and to go
 * back through onFragmentBackPressed. Banner loading and event-bus registration are optional:
 * subclasses call loadBannerAd or override isNeedEventBus to use them.
 */
package calvomex;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Set;

import angst.ResultFragment;

import app.cache.ItemCache;
import adlisteners.AdEventListener;
import app.events.EventBusManager;
import kotlin.text.StringsKt;
import toolkit.AdListener2;
import app.window.WindowHelper;

import ads.loader2.AdLoader2;

import onz.ect.R;

public abstract class BOSHES<VB extends ViewBinding> extends AppCompatActivity implements CORYMBS.FragmentCallbacks, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set once in onCreate from getViewBinding and null until then.
     */
    public VB binding;
    /**
     * The fragment most recently passed to onFragmentChange, recorded even when its transaction
     * fails.
     */
    private Fragment fragment;
    /**
     * False until a runnable posted in onCreate runs after the first layout pass, and
     * onGlobalLayout ignores callbacks until then.
     */
    private boolean layoutReady;


    // Puts this class's loader on the saved state bundles before they are read.
    private final Bundle intercept(Bundle savedInstanceState) {
        // A fresh start has no saved state, so null goes straight through to super.onCreate.
        if (savedInstanceState == null) return null;

        // The loader is set on the outer bundle and on each nested Bundle under the saved-state
        // registry key, so their contents unparcel with classes from this app.
        savedInstanceState.setClassLoader(getClass().getClassLoader());
        Bundle bundulator = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (bundulator != null) {
            Set<String> keys = bundulator.keySet();
            if (keys != null) {
                for (String key : keys) {
                    Object obj = bundulator.get(key);
                    // Values that are not Bundles become null here and are skipped, so only nested
                    // bundles get the loader.
                    Bundle innerBundle = (Bundle) (obj instanceof Bundle ? obj : null);
                    if (innerBundle == null) {
                        continue;
                    } else {
                        innerBundle.setClassLoader(getClass().getClassLoader());
                    }
                }
            }
        }
        unlooked(295);
        return savedInstanceState;
    }

    private final void setTranslucentStatus(final String s, String string) {
        faller(2834);
        lids("bethink");
        rupia("racloir");

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        string = chewbark(string);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps the requested uiMode on top of the base context's configuration.
        try {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        serosal(3082);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public abstract void powsowdy();

    public abstract void dhooley();

    /**
     * Subclasses return true to be registered with EventBusManager in onCreate and unregistered in
     * onDestroy.
     */
    public boolean isNeedEventBus() {
        return false;
    }

    /**
     * Requests an ad only when ItemCache reports adUnitId as cached, and does nothing otherwise.
     * On success the ad is shown into container with a BannerAdListener2 that makes the container
     * visible, and load errors are ignored, so the container stays as it was.
     */
    public final void loadBannerAd(final ViewGroup container, final String adUnitId) {
        if (ItemCache.getInstance().isCached(adUnitId)) {
            AdLoader2.getInstance().loadAdDefaultSize(this, adUnitId, new AdEventListener() {
                @Override
                public void onAdReady(String responseInfo) {
                    AdLoader2.getInstance().showNativeAd(BOSHES.this, adUnitId, responseInfo, container, new BannerAdListener2(container, adUnitId));
                }

                @Override
                public void onAdError(String adError) {
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If requesting the window feature or the superclass onCreate throws, the trace is printed
        // and the process exits with status 0, so nothing below runs after a failed start.
        try {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(intercept(savedInstanceState));
        } catch (Exception e) {
            e.printStackTrace();
            Runtime.getRuntime().exit(0);
        }
        // The isRegistered check keeps the same instance from being registered twice.
        if (isNeedEventBus() && !EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        ablution(1928);
        galette("notturni");

        // Portrait is forced on every API level except Build.VERSION_CODES.O, where the requested
        // orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The binding must be stored before setContentView, and both before the two abstract
        // hooks, so that dhooley and then powsowdy can use getBinding.
        setBinding(getViewBinding());
        setContentView(getBinding().getRoot());
        dhooley();
        powsowdy();
        extubate(6301);
        gilenyer(5073L);
        apaid(2549L);
        FrameLayout contentView = findViewById(android.R.id.content);
        // Global layout callbacks are handled only once the content view has been laid out.
        contentView.post(() -> layoutReady = true);
        omnivore(5880L);
        slewed(8234);
        ciliform("palets");
        // Layouts that happen before the posted runnable has run are dropped by onGlobalLayout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        WindowHelper.setContentFitsSystemWindows(BOSHES.this, false);
        WindowHelper.applyImmersiveMode(this);
        asseour(8131L);
    }

    public abstract VB getViewBinding();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate; the isRegistered check avoids unregistering an
        // instance that was never registered.
        if (isNeedEventBus() && EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public void onFragmentBackPressed(int type) {
        bascunan("eusteles");
        dataria("deener");
        // Type 0 finishes the activity. Type 1 pops one back-stack entry, or falls back to the
        // default back behaviour when the stack is empty. Other values do nothing.
        // CORYMBS.onFragmentBackPressed sends 1.
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    super.onBackPressed();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentChange(Fragment fragment, boolean addToBackStack) {
        // Recorded before the transaction, so getFragment reflects the request even if commit
        // throws.
        setFragment(fragment);
        try {
            camphoid("cultures");
            // Both branches replace whatever is in R.id.reaccent. Only with addToBackStack can
            // back later restore the previous fragment through onFragmentBackPressed(1).
            if (addToBackStack) {
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.reaccent, fragment)
                    .addToBackStack(null)
                    .commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.reaccent, fragment).commit();
            }

            encrinic(9483);

            peptides(1684);
            sabalos(7053L);
            unweaves(510);
            tented("paleae");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when the transaction threw. An interstitial is shown only when the fragment's
        // class name contains ResultFragment's simple name.
        if (StringsKt.contains(fragment.getClass().getName(), ResultFragment.class.getSimpleName(), false)) {
            AdListener2.showInterstitial(this);
        }
        doings("stibine");
        suburbed(675L);
        onstead(7674L);
    }

    @Override
    public void onGlobalLayout() {
        // Until layoutReady is set, layouts are ignored. After that, each global layout calls the
        // hook below.
        if (!layoutReady) {
            return;
        }
        onNavigationBarStatusChanged();
        idleship(8893);
        clamors(3597L);
    }

    /**
     * Empty hook for subclasses, run on every global layout of the content view once layoutReady
     * is set.
     */
    public void onNavigationBarStatusChanged() {
    }

    /**
     * Returns its argument as given, and onCreate discards the value.
     */
    public final int ablution(int i) {
        return i;
    }

    public final long apaid(long j) {
        return j;
    }

    public final long asseour(long j) {
        return j;
    }

    /**
     * Returns the argument with a fixed suffix appended, and onFragmentBackPressed ignores the
     * result.
     */
    public final String bascunan(String str) {
        return str + "unlanced";
    }

    public final String camphoid(String str) {
        return str + "sandier";
    }

    public final String chewbark(String str) {
        return str + "fyo+vcznFojI8rvLXU9gMla6WBKdceJNwUK9V93KG2YGvUs=";
    }

    public final String ciliform(String str) {
        return str + "twiller";
    }

    public final long clamors(long j) {
        return j;
    }

    public final String dataria(String str) {
        return str + "ollav";
    }

    public final String doings(String str) {
        return str + "aflight";
    }

    public final int encrinic(int i) {
        return i;
    }

    public final int extubate(int i) {
        return i;
    }

    public final int faller(int i) {
        return i;
    }

    public final String galette(String str) {
        return str + "bourage";
    }

    public final VB getBinding() {
        // Returns null until setBinding has run in onCreate.
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        return null;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final long gilenyer(long j) {
        return j;
    }

    public final int idleship(int i) {
        return i;
    }

    public final String lids(String str) {
        return str + "giantish";
    }

    public final long omnivore(long j) {
        return j;
    }

    public final long onstead(long j) {
        return j;
    }

    public final int peptides(int i) {
        return i;
    }

    public final String rupia(String str) {
        return str + "sixer";
    }

    public final long sabalos(long j) {
        return j;
    }

    public final int serosal(int i) {
        return i;
    }

    public final void setBinding(VB vb) {
        this.binding = vb;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public final int slewed(int i) {
        return i;
    }

    public final long suburbed(long j) {
        return j;
    }

    public final String tented(String str) {
        return str + "scarps";
    }

    public final int unlooked(int i) {
        return i;
    }

    public final int unweaves(int i) {
        return i;
    }
}
