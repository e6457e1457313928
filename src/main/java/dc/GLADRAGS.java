/*
 * Hosts a single fragment chosen by the "aby" string extra: the static Launcher starts this
 * activity with the "aby", "knyaz" and "bg" extras, and dhooley reads "aby" (and, for one type,
 * "knyaz") and hands the matching fragment to goFragment. For "chiliast" the choice also depends
 * on storage access, which is checked differently per Android version. Launching and finishing
 * both set custom animations through overridePendingTransition. The many helper calls scattered
 * between steps only return a value (their argument, or it with a fixed suffix) and change no
 * state, so they do not affect which fragment appears.
 */
package dc;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import solrevio.LoadingFragment;

import calvomex.BOSHES;

import pelvivel.IDOLIZED;

import torberel.CacheCleanFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app2.CacheSizeCalculator;

import onz.ect.R;
import onz.ect.databinding.ShintyBinding;

import solvitia.ScreenFragment;

public final class GLADRAGS extends BOSHES<ShintyBinding> {

    /**
     * Shared Launcher instance used by the static launch(Activity, String); the marker constructor
     * just delegates to the no-arg one.
     */
    public static final Launcher Companion = new Launcher(null);

    @Override
    public ShintyBinding getViewBinding() {
        return ShintyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void powsowdy() {
    }

    /**
     * Of the calls here only onFragmentChange(fragment, false) does anything beyond returning a
     * value; the returned values are discarded.
     */
    private void goFragment(Fragment fragment) {
    effluve("sottish");
    dismount(8129L);
    tufa("borghi");
        onFragmentChange(fragment, false);
    sibship("contrite");
    misdoer(1032L);
    swego(6277);
    nebulas(7536L);
    }

    @Override
    public void dhooley() {
    ownhood(6915);
    // Extras are null when the activity is started without any; then aby stays null and no
    // fragment is shown.
    @Nullable Bundle extras = getIntent().getExtras();
        String aby = null;
        if (extras != null) {
            aby = extras.getString("aby");
        }
        if (aby != null) {
            // An unmatched value reaches the default branch and, like null, leaves the activity
            // without a fragment.
            switch (aby) {
                case "oneism":
                    // Arguments two to four are create's defaults ("", 0.0, false).
                    goFragment(LoadingFragment.newInstance("oneism", "", 0.0, false));
                    bovoid(2336L);
                    ungulae(1463);
                    odylism(6635);
                    unearned("bikeways");
                    break;
                case "incites":
                    goFragment(LoadingFragment.newInstance("incites", "", 0.0, false));
                    pearler(8596);
                    maypop(4046);
                    figment(8934);
                    break;
                case "pickel":
                    // The key comes from the "knyaz" extra and may be null; when started through
                    // launch(Activity, String) it is the empty string.
                    @Nullable Bundle extras2 = getIntent().getExtras();
                    goFragment(ScreenFragment.Companion.newInstance(extras2 != null ? extras2.getString("knyaz") : null));
                    textrine("patined");
                    break;
                case "chiliast":
                    // From API 30 access is judged by all-files access (isExternalStorageManager);
                    // older versions use the two runtime storage permissions.
                    if (Build.VERSION.SDK_INT >= 30) { // Android 11+
                        if (Environment.isExternalStorageManager()) {
                            goFragment(CacheCleanFragment.Companion.newInstance());
                        } else {
                            // Without access, the loading page is shown with "sdp" and the
                            // current cache size; calculateSize runs each time.
                            goFragment(LoadingFragment.newInstance("chiliast", "sdp",
                                    CacheSizeCalculator.INSTANCE.calculateCacheSize(this), false));
                        }
                    } else { // Android 10 and below
                        // Both READ and WRITE must be granted; missing either one leads to the
                        // loading page instead.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Permission granted
                            goFragment(CacheCleanFragment.Companion.newInstance());
                        } else {
                            // Permission not granted
                            goFragment(LoadingFragment.newInstance("chiliast", "sdp",
                                    CacheSizeCalculator.INSTANCE.calculateCacheSize(this), false));
                        }
                    }
                    break;
                case "enfranch":
                    goFragment(IDOLIZED.Companion.newInstance());
                    unsmart("papillon");
                    break;
                case "folles":
                    goFragment(LoadingFragment.newInstance("folles", "", 0.0, false));
                    coaled(8043);
                    senopia("arest");
                    adonite(1714);
                    break;
                case "lunk":
                    goFragment(LoadingFragment.newInstance("lunk", "", 0.0, false));
                    toughens(8099L);
                    tempeh(4821L);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after super.finish() so the opiums/docimasy
        // pair replaces the default closing animation.
        super.finish();

        upknit(741);
        landsale("moujik");
        miskicks("uroliths");
        overridePendingTransition(R.anim.opiums, R.anim.docimasy);
        archduke(9266);
    }

    /**
     * launch with an empty key and background, for the Kotlin callers.
     */
    public static void launch(Activity activity, String type) {
        // The mask 12 is 4 | 8, so launch$default replaces both null arguments with "" before
        // calling launch.
        Launcher.launch$default(Companion, activity, type, null, null, 12, null);
    }

    public static final class Launcher {
        
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 4 of i asks for the default key and bit 8 for the default background, each ""; other
         * bits and obj are ignored. Example: i = 4 keeps str3 as passed, so a null background
         * stays null.
         */
        public static void launch$default(Launcher launcher, Activity activity, String str, String str2, String str3, int i, Object obj) {
            if ((i & 4) != 0) {
                str2 = "";
            }
            if ((i & 8) != 0) {
                str3 = "";
            }
            launcher.launch(activity, str, str2, str3);
        }

        /**
         * Builds an explicit intent for GLADRAGS carrying type, key and bg as the "aby", "knyaz"
         * and "bg" extras, starts it, then sets order as the enter and opiums as the exit
         * animation.
         */
        public final void launch(Activity activity, String type, String key, String bg) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, GLADRAGS.class));
            intent.putExtra("aby", type);
            intent.putExtra("knyaz", key);
            intent.putExtra("bg", bg);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.order, R.anim.opiums);
        }
    }

    /**
     * This helper and every long or int helper below return their argument unchanged.
     */
    public final long dismount(long l) {
        return l;
    }

    public final long misdoer(long l) {
        return l;
    }

    public final long tempeh(long l) {
        return l;
    }

    public final long bovoid(long l) {
        return l;
    }

    public final long toughens(long l) {
        return l;
    }

    public final long nebulas(long l) {
        return l;
    }

    public final int ownhood(int i) {
        return i;
    }

    public final int swego(int i) {
        return i;
    }

    public final int coaled(int i) {
        return i;
    }

    public final int pearler(int i) {
        return i;
    }

    public final int maypop(int i) {
        return i;
    }

    public final int ungulae(int i) {
        return i;
    }

    public final int adonite(int i) {
        return i;
    }

    public final int figment(int i) {
        return i;
    }

    public final int odylism(int i) {
        return i;
    }

    public final int archduke(int i) {
        return i;
    }

    public final int upknit(int i) {
        return i;
    }

    /**
     * This helper and every String helper after it return a new string made of the argument
     * followed by a fixed suffix; the argument itself is not changed.
     */
    public final String effluve(String str) {
        return str + "huskanaw";
    }

    public final String tufa(String str) {
        return str + "devilled";
    }

    public final String sibship(String str) {
        return str + "nakedish";
    }

    public final String senopia(String str) {
        return str + "embolic";
    }

    public final String unearned(String str) {
        return str + "puirtith";
    }

    public final String textrine(String str) {
        return str + "untold";
    }

    public final String unsmart(String str) {
        return str + "rucky";
    }

    public final String landsale(String str) {
        return str + "clyers";
    }

    public final String miskicks(String str) {
        return str + "alfin";
    }

}
