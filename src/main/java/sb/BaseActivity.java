/*
 * Provides the shared lifecycle for screens that are opened with a set of extras and show a view
 * binding. onCreate hides the title, inflates the subclass binding and sets it as content, then
 * calls setupListeners and initData in that order. initData copies the extras into fields, counts
 * and timestamps the visit in PrefsStore keyed by tag and locale, and dispatches a key to
 * RemoteStore. goHome later sends the same session fields on to HomeActivity, while setWindow
 * separately reshapes a given activity's window into a transparent strip at the top.
 */
package sb;

import app.toolkit.DensityUtils;
import app.toolkit.DateUtils;
import app.toolkit.PrefsStore;

import app.store.DeviceInfo;

import app.event.EventSender;

import airing.HomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.config2.RemoteStore;

import app.dispatch.ScreenUtils;

import app2.LookupStrings;

public abstract class BaseActivity<VB extends ViewBinding>  extends AppCompatActivity {

    /**
     * Set once in onCreate from getViewBinding, and null until then.
     */
    public VB mBinding;

    /**
     * couches, animized and sessionId come from the extras in initData, and goHome passes them on
     * unchanged.
     */
    private String couches;
    private String animized;
    private String sessionId;

    /**
     * Read from the governor extra with -1 as the default, or null when there are no extras.
     * goHome sends its own fixed value rather than this one.
     */
    private Integer governorCode;
    /**
     * Selects the per-tag UI in subclasses and the prefs keys in initData. It is 0 when the extras
     * lack madwomen and null when there are no extras.
     */
    private Integer mNotificationTag;

    private CharSequence mSpannableString;

    // Pass-through helpers: each returns its argument unchanged.
    public final int echoIntA(int x) {
        return x;
    }

    public final long echoLongA(long x) {
        return x;
    }

    public final int echoIntB(int x) {
        return x;
    }

    public final long echoLongB(long x) {
        return x;
    }

    public final int echoIntC(int x) {
        return x;
    }

    public final long echoLongC(long x) {
        return x;
    }

    public final int echoIntD(int x) {
        return x;
    }

    public final long echoLongD(long x) {
        return x;
    }

    public final int echoIntE(int x) {
        return x;
    }

    public final long echoLongE(long x) {
        return x;
    }

    public final int echoIntF(int x) {
        return x;
    }

    public final long echoLongF(long x) {
        return x;
    }

    public final long echoLongG(long x) {
        return x;
    }

    public final long echoLongH(long x) {
        return x;
    }

    public final long echoLongI(long x) {
        return x;
    }

    public final long echoLongJ(long x) {
        return x;
    }

    public final long echoLongK(long x) {
        return x;
    }

    /**
     * Each of these returns its argument followed by a fixed suffix, so appendBangster("piranas")
     * yields "piranasbangster".
     */
    public final String appendBangster(String s) {
        return s + "bangster";
    }

    public final String appendAminize(String s) {
        return s + "aminize";
    }

    public final String appendEscalate(String s) {
        return s + "escalate";
    }

    public final String appendUranium(String s) {
        return s + "uranium";
    }

    public final String appendShrivers(String s) {
        return s + "shrivers";
    }

    public final String appendFreakpot(String s) {
        return s + "freakpot";
    }

    public final String appendScantest(String s) {
        return s + "scantest";
    }

    public final String appendFavillae(String s) {
        return s + "favillae";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Value 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content is
        // set, which is why this call comes ahead of super.onCreate and setContentView.
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);

        echoIntA(275);
        echoLongA(5079L);
        echoIntB(5188);

        // The binding must exist before setContentView and before the subclass hooks, which all
        // dereference getMBinding without a null check.
        mBinding = getViewBinding();

        setContentView(getMBinding().getRoot());

        // setupListeners runs before initData, so subclass views get their fixed content first and
        // initData can overwrite it per tag.
        setupListeners();

        initData();

        appendBangster("piranas");
        appendAminize("abbotric");
        echoLongK(7489L);
        echoIntD(2879);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract VB getViewBinding();


    public void initData() {

        try {

            // Sets the EventSender block flag on every call, and nothing in this class clears it.
            EventSender.Companion.setSendBlocked(true);

            Intent intent = getIntent();
            // The extras come in a "peroxy" bundle, or as plain extras (as the notifications and
            // goHome put them). With no intent or no extras, every field below becomes null.
            Bundle extras = intent == null ? null : intent.getBundleExtra("peroxy") != null ? intent.getBundleExtra("peroxy") : intent.getExtras();
            sessionId = extras != null ? extras.getString("vasalled") : null;
            animized = extras != null ? extras.getString("animized") : null;
            // getInt results are boxed into Integer here, so governorCode and mNotificationTag
            // hold the default when the key is missing and are null only when there are no extras.
            governorCode = extras != null ? extras.getInt("governor", -1) : null;
            mNotificationTag = extras != null ? extras.getInt("madwomen", 0) : null;
            couches = extras != null ? extras.getString("couches") : null;
            mSpannableString = extras != null ? extras.getCharSequence("agatoid") : null;
            String locale = extras != null ? extras.getString("scowbank") : null;
            String cachedMessageId = extras != null ? extras.getString("lokapala") : null;

            // The counters go up for every tag except 1 to 4, including null and 0. A null locale
            // or message id still builds a key by string concatenation, for example
            // "nurling_null". With tag 5, locale "en" and message id "m7", nurling_en and iax_m7
            // each rise by one.
            if ((mNotificationTag == null || mNotificationTag != 1) && ((mNotificationTag == null || mNotificationTag != 2) && ((mNotificationTag == null || mNotificationTag != 3) && (mNotificationTag == null || mNotificationTag != 4)))) {

                PrefsStore.putInt("nurling_" + locale, PrefsStore.getInt("nurling_" + locale, 0) + 1);
                PrefsStore.putInt("iax_" + cachedMessageId, PrefsStore.getInt("iax_" + cachedMessageId, 0) + 1);
            }

            // The general and per-tag last-visit times are always written, for example pinjra_5
            // for tag 5, or pinjra_null when there are no extras.
            PrefsStore.putLong("pinjra", DateUtils.currentTimeMillis());
            PrefsStore.putLong("pinjra_" + mNotificationTag, DateUtils.currentTimeMillis());

            // Tags 5 to 9 each store the current time under their own prefix plus the locale, and
            // any other tag writes nothing here. Tag 8 with locale "en" writes apneas_en.
            if (mNotificationTag == null || mNotificationTag != 5) {
                if (mNotificationTag == null || mNotificationTag != 6) {
                    if (mNotificationTag == null || mNotificationTag != 7) {
                        if (mNotificationTag == null || mNotificationTag != 8) {
                            if (mNotificationTag != null && mNotificationTag.intValue() == 9) {
                                PrefsStore.putLong("feoffers_" + locale, System.currentTimeMillis());
                            }
                        } else {
                            PrefsStore.putLong("apneas_" + locale, System.currentTimeMillis());
                        }
                    } else {
                        PrefsStore.putLong("goths_" + locale, System.currentTimeMillis());
                    }
                } else {
                    PrefsStore.putLong("enol_" + locale, System.currentTimeMillis());
                }
            } else {
                PrefsStore.putLong("forensic_" + locale, System.currentTimeMillis());
            }

            // The key joins three lookup strings, the tag and couches with underscores, and null
            // values appear as "null".
            RemoteStore.dispatchEmpty(LookupStrings.getLookupStringA() + "_" + LookupStrings.getLookupStringC() + "_" + LookupStrings.getLookupStringG() + "_" + mNotificationTag + "_" + couches);
        } catch (Throwable th) {
            // Any failure is printed and swallowed. Fields assigned before the failing step keep
            // their new values, and the later ones keep their old values.
            th.printStackTrace();
        }
    }


    public abstract void setupListeners();


    /**
     * Launches HomeActivity in a new task with the session fields from initData, a fixed governor
     * of 1001 and a bescurvy of ACTIVITY. It then finishes this screen so that going back does not
     * return to it.
     */
    public final void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("governor", 1001);
        // mNotificationTag has the static type Integer, so Java picks the Serializable overload of
        // putExtra, and a null tag is stored as null rather than unboxed.
        intent.putExtra("madwomen", mNotificationTag);
        intent.putExtra("couches", couches);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vasalled", sessionId);
        intent.putExtra("animized", animized);
        intent.putExtra("bescurvy", "ACTIVITY");
        startActivity(intent);
        finish();
    }


    /**
     * Makes the given activity's window a full-width strip at the top over a transparent
     * background, where f is the content height in dp. The height adds both system bar heights;
     * for example, f = 120 converting to 360 px, with bars of 72 and 144 px, gives 576 px.
     */
    public final void setWindow(Activity activity, float f) {
        try {
            echoLongI(2570L);
            echoIntC(3294);
            appendScantest("trayfuls");
            echoLongF(5594L);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            appendEscalate("fid");
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            echoLongC(2264L);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Top-aligned, lightly dimmed, non-modal window
            attributes.gravity = 48;
            attributes.dimAmount = 0.1F;
            appendUranium("pulvinus");
            attributes.width = DeviceInfo.getScreenWidth();
            attributes.height = DensityUtils.dpToPx(f) + ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.getNavigationBarHeight(activity);
            echoLongJ(3554L);
            echoLongH(147L);
            echoLongE(4697L);
            // ColorDrawable(0) is fully transparent.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            echoLongG(8459L);
            window.setFlags(32, 32);
            appendShrivers("prexy");
            appendFreakpot("talcums");
            echoLongB(2301L);
            echoIntE(6381);
        } catch (Exception e) {
            // Errors are printed and the method returns normally, leaving the window in whatever
            // state the attempt reached.
            e.printStackTrace();
        }
        echoIntF(6368);
        appendFavillae("resever");
        echoLongD(8194L);
    }

    /**
     * Returns mBinding as it is, including null before onCreate assigns it.
     */
    public final VB getMBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        return null;
    }

    public final void setMBinding(VB vb) {
        this.mBinding = vb;
    }

    public final Integer getMNotificationTag() {
        return mNotificationTag;
    }

    public final void setMNotificationTag(Integer num) {
        this.mNotificationTag = num;
    }

    public final CharSequence getMSpannableString() {
        return this.mSpannableString;
    }

    public final void setMSpannableString(CharSequence charSequence) {
        this.mSpannableString = charSequence;
    }
}
