/*
 * Shows a reward-video or full-screen ad from its own activity and reports to one listener held in
 * a static field. Companion.launch stores that listener and passes the ad description as JSON
 * inside the intent. onCreate then calls initView, which parses the JSON and picks the loader call
 * by the ad's body. Error paths call onAdError and close through the overridden finish.
 */
package brivovia;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import adloader.ActivityAdListener;
import ads.model.AdMeta;
import app.dispatch.ScreenUtils;
import app.ad2.AdStateListener;
import ads.loader2.AdLoader2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.GsonHelper;
import app.util.StringTable;

public final class WAFTY extends AppCompatActivity {
    public static final AdLauncher Companion = new AdLauncher(null);
    /**
     * Shared by launch and every instance of the activity, so a second launch replaces the
     * listener that an ad still on screen reports to.
     */
    public static AdStateListener mListener;

    /**
     * 展示广告
     */
    private final void initView(String str, int i) {
        Intent intent = getIntent();
        // A missing intent or bundle ends in the error branch. onAdError is called on the static
        // listener directly, so the listener must already be set, or a NullPointerException
        // follows.
        Bundle adInfo = intent != null ? intent.getBundleExtra("lutany") : null;
        if (adInfo == null) {
            Companion.getListener().onAdError("");
            finish();
        } else {
            stoter(str);
            String string = adInfo.getString("holler");
            adamant(9807L);
            asexuals(418);
            nets(4825L);
            preexact("isize");
            // An empty or missing payload reports an error and, like the branch above, closes
            // the activity.
            if (!TextUtils.isEmpty(string)) {
                // Parses the string that launch wrote. The body selects the ad kind, while url and
                // title go to the loader.
                AdMeta adMeta = GsonHelper.getInstance().fromJsonString(string, AdMeta.class);
                String sceneValue = adMeta.getBody();
                // A body matching neither ad type reports an error and closes the activity.
                if (Intrinsics.areEqual(sceneValue, StringTable.adTypeExtended())) {
                    // Both show calls get a new ActivityAdListener wrapping the static listener
                    // and this activity. Unlike the error branches, neither calls finish here.
                    AdLoader2.getInstance().showRewardVideoAd(this, adMeta.getUrl(), adMeta.getTitle(), null, 
                        new ActivityAdListener(Companion.getListener(), this));
                } else if (Intrinsics.areEqual(sceneValue, StringTable.adTypeStandard())) {
                    AdLoader2.getInstance().showFullScreenAd(this, adMeta.getUrl(), adMeta.getTitle(), 
                        new ActivityAdListener(Companion.getListener(), this));
                } else {
                    Companion.getListener().onAdError("");
                    finish();
                }
                rushes(695L);
                stager(8582);
            } else {
                Companion.getListener().onAdError("");
                finish();
            }
            retrains(3062L);
            bangle(7381L);
            shopmen(2089L);
            bonyfish(8605);
        }
    }

    @Override
    public void finish() {
        crinoid(1362L);
        wrings("booklice");
        // super.finish comes first, then overridePendingTransition with 0 and 0 removes the exit
        // animation, so each error path closes without a transition.
        super.finish();
        overridePendingTransition(0, 0);
        studdy("ordained");
        middest(9699);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ScreenUtils.setupDialogWindow(this, true);
        // The orientation request is skipped on API level 26 only.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        underput(1772L);
        avicide(1586);
        blan(8181L);
        // Requested before super.onCreate, since the framework rejects a window feature asked for
        // after content is installed.
        supportRequestWindowFeature(1);
        super.onCreate(bundle);
        // Only the string argument is read, and only by stoter, so which ad shows depends on the
        // intent extras alone.
        initView("6sDIIrPkNmw4pe1DR65gIZBk4AM6L8x9zxuQDB0Noam1FOv9", 135345);
        orthal(8740);
        simmers("areito");
        yanked(4236L);
    }

    @Override
    public void onDestroy() {
        stogies(7032L);
        churlier(5325);
        super.onDestroy();
        charks("kirks");
    }

    public static final class AdLauncher {
        public AdLauncher() {
        }

        public final AdStateListener getListener() {
            // Both branches return the field itself, so this is null until launch or setListener
            // has run.
            AdStateListener adStateListener = WAFTY.mListener;
            if (adStateListener != null) {
                return adStateListener;
            }
            return null;
        }

        public final void launch(Context context, AdMeta adMeta, AdStateListener listener) {
            // Stored before startActivity, because initView reads it as soon as onCreate runs.
            setListener(listener);
            Intent intent = new Intent(context, WAFTY.class);
            Bundle bundle = new Bundle();
            // initView reads these same two keys, holler and lutany, so renaming either on one
            // side breaks the handoff.
            bundle.putString("holler", 
                GsonHelper.getInstance().toJson(adMeta));
            intent.putExtra("lutany", bundle);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }

        public final void setListener(AdStateListener adStateListener) {
            WAFTY.mListener = adStateListener;
        }

        public AdLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each helper from here down returns its argument, or the argument with a fixed suffix
     * appended, and uses no field.
     */
    public final long adamant(long j) { return j; }
    public final int asexuals(int i) { return i; }
    public final long nets(long j) { return j; }
    public final String preexact(String str) { return str + "sharping"; }
    public final long rushes(long j) { return j; }
    public final int stager(int i) { return i; }
    public final long retrains(long j) { return j; }
    public final long bangle(long j) { return j; }
    public final long shopmen(long j) { return j; }
    public final int bonyfish(int i) { return i; }
    public final String stoter(String str) { return str + "fkpuA6lv71Wswcvu5tx1GjygfZOCUmi7bSEU3ftG863cbw=="; }
    public final long crinoid(long j) { return j; }
    public final String wrings(String str) { return str + "dizzy"; }
    public final int middest(int i) { return i; }
    public final String studdy(String str) { return str + "fyce"; }
    public final long underput(long j) { return j; }
    public final int avicide(int i) { return i; }
    public final long blan(long j) { return j; }
    public final int orthal(int i) { return i; }
    public final String simmers(String str) { return str + "nonfat"; }
    public final long yanked(long j) { return j; }
    public final long stogies(long j) { return j; }
    public final int churlier(int i) { return i; }
    public final String charks(String str) { return str + "binomial"; }
}
