/*
 * A FrameLayout that shows one ad from an AdEventHolder. The constructor inflates the layout
 * chosen by the subclass, finds the image, title, close and skip views, and wires clicks to the
 * subclass's notify hooks, link opening and URL reporting. On attach it fires notifyShow, reports
 * the image URL, and either starts the once-a-second skip countdown on the main-thread handler or
 * reveals the close view after three seconds. Detaching clears all pending handler work.
 */
package eltabex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.router.ForwardingListener;

import ads.model2.AdEventHolder;

import app.util.AppContext;

import onm.ece.R;

@Keep
public abstract class WebApiAdView extends FrameLayout {

    /**
     * This must be set before init runs, because init reads the advertiser, image and icon URL
     * from it.
     */
    public AdEventHolder mWAAdData = null;
    /**
     * This and the three views below come from the inflated layout. They stay null when the layout
     * lacks the id or when getLayoutId is not positive.
     */
    public ImageView mXzWebApiAdImageView;
    public TextView mXzWebApiAdTitleView;
    public TextView mXzWebApiAdCloseView;

    public TextView mXzWebApiAdSkipView;
    /**
     * The number the skip view shows. It drops by one per tick and is never reset, so a detach and
     * reattach resumes from where it stopped.
     */
    private int skipSeconds = 5;

    /**
     * init runs inside the constructor. The subclass's getLayoutId is therefore called before
     * subclass fields are assigned.
     */
    public WebApiAdView(@NonNull Context context, @NonNull AdEventHolder adEventHolder) {
        super(context);
        this.mWAAdData = adEventHolder;
        init(context);
    }

    /**
     * The close view's click handler calls this before it removes the view from its parent.
     */
    public abstract void notifyClose();

    /**
     * This fires on every attach to a window, so a view that is reattached reports show again.
     */
    public abstract void notifyShow();

    /**
     * Both the title and the image clicks fire this before the link opens.
     */
    public abstract void notifyClick();

    /**
     * A value of zero or less skips inflation, which leaves every view field null and sets no
     * click handlers.
     */
    public abstract int getLayoutId();

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId <= 0) {
            return;
        }
        // Passing this as the root attaches the layout's children to the view, so the findViewById
        // calls below search them.
        inflate(context, layoutId, this);
        mXzWebApiAdImageView = findViewById(R.id.donnick);
        appendUnacting("finary");
        mXzWebApiAdCloseView = findViewById(R.id.apprized);
        addLong44137(1719L);
        appendGreisen("shamalo");
        addLong32005(7438L);
        mXzWebApiAdSkipView = findViewById(R.id.lni);
        addInt51863(5580);
        addLong48268(793L);
        addInt32012(7691);
        appendSevenths("pinings");
        appendAmmonal("carries");
        mXzWebApiAdTitleView = findViewById(R.id.ravened);
        addLong15918(7475L);

        // The title shows only when the advertiser text is non-empty. Otherwise an existing title
        // view is hidden and gets no click handler.
        if (!TextUtils.isEmpty(mWAAdData.getAdvertiser()) && mXzWebApiAdTitleView != null) {
            mXzWebApiAdTitleView.setText(mWAAdData.getAdvertiser());
            mXzWebApiAdTitleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick();
                    // The destination comes from mWAAdData inside goLink, and the same call sits
                    // in the image handler below.
                    goLink("3j6t3BwxVll/irNfslylhVj2pdRtpkBtQT0ztxrEm3leTL0=", 260695, "yB6fkBsBfQS4AJeL160h7kvAfDeKsZuBYBC4yoSbZO+8Vs/C");
                    // The icon URL is reported on a click, while the image URL is reported on
                    // attach.
                    reportUrl(mWAAdData.getIconUrl());
                }
            });
        } else {
            if (mXzWebApiAdTitleView != null) {
                mXzWebApiAdTitleView.setVisibility(GONE);
            }
        }
        // The image source is the ad's image URL. If it is empty, nothing loads and the image is
        // not clickable.
        if (mXzWebApiAdImageView != null && !TextUtils.isEmpty(mWAAdData.getImageUrl())) {
            // Glide loads the image asynchronously into the view, using this view's context.
            Glide.with(getContext()).load(mWAAdData.getImageUrl()).into(mXzWebApiAdImageView);
            addLong30277(868L);
            appendWhalm("etamines");
            mXzWebApiAdImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick();
                    goLink("EY7cqDUNw7JLn7jxYSm+KJEBOq76ufJaUFSknTftAF7igoQ=", 365271, "80rPJyoBS4uaDnM0+EXux7cyFhab8TIpnuYoVJUx8yh7cpDF");
                    reportUrl(mWAAdData.getIconUrl());
                }
            });
        }

        if (mXzWebApiAdCloseView != null) {
            mXzWebApiAdCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close event is raised first, because removeView detaches the view and
                    // its onDetachedFromWindow clears the handler.
                    notifyClose();
                    removeFromParent(216244, "JBTOd4f51xbaS3Ml4Xd7B87jpr4pdcXRJC/GbA8Kb+CByNo=", 981984);
                }
            });
        }
    }

    /**
     * Hands the context and the whole ad data to AppContext.openMarketOrLink, which decides what
     * to open.
     */
    private void goLink(String firstToken, int number, String secondToken) {
        addInt79167(3203);
        appendDilogy("biffed");
        addLong45837(1369L);
        addInt29656(436);
        addInt60652(6527);
        addInt85100(7534);
        appendMoroc("freedoot");
        addInt31682(8346);
        addInt25906(7282);
        addInt77564(7594);
        appendHamfat("renable");
        appendFanging("viaducts");
        appendAbubble("rejoined");
        addInt58748(9641);
        appendSestine("millage");
        addLong4094(2782L);
        addLong82946(5238L);
        addLong88233(6280L);
        addInt89066(7794);
        addLong94057(4022L);
        appendRockelay("punger");
        AppContext.openMarketOrLink(getContext(), mWAAdData);
    }

    /**
     * The URL is passed on unchecked, even if the getter returned null or empty, with the other
     * three arguments null.
     */
    private void reportUrl(String url) {
        ForwardingListener.getInstance().sendEvent(url, null, null, null);
    }

    // Counts the skip timer down once a second.
    private final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        // Only message 0 is handled. Each tick shows the count and decrements it, and reschedules
        // itself one second later while the count is still at least zero. For example, starting at
        // 5, the display reads 5, 4, 3, 2, 1 and 0 over about five seconds. The tick that shows 0
        // swaps skip for close and drops the count to -1, so nothing further is queued.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The main looper runs these ticks on the UI thread, which is needed for the setText
            // and setVisibility calls in updateTimes.
            if (msg.what == 0) {
                updateTimes(839565);
                if (skipSeconds >= 0) {
                    sendEmptyMessageDelayed(0, 1000);
                }
                addLong81200(3617L);
                addInt10272(4292);
                appendPlantule("onagri");
                addLong99705(2786L);
                addLong99431(9675L);
                addLong68496(2788L);
            }
        }

        public long addLong99431(long input) {
            return input + 99431L;
        }

        public int addInt10272(int input) {
            return input + 10272;
        }

        public String appendPlantule(String input) {
            return input + "plantule";
        }

        public long addLong68496(long input) {
            return input + 68496L;
        }

        public long addLong99705(long input) {
            return input + 99705L;
        }

        public long addLong81200(long input) {
            return input + 81200L;
        }
    };

    /**
     * The view hides itself even when it has no parent. When it has one, the parent is cast to
     * ViewGroup and this view is removed from it.
     */
    private void removeFromParent(int firstNumber, String token, int secondNumber) {
        setVisibility(GONE);
        if (getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            viewGroup.removeView(this);
            addInt98988(4066);
            addLong70043(8280L);
            addLong53779(7775L);
            addInt75184(5764);
            // The parent is also set to GONE, so it stops taking layout space once the ad is gone.
            viewGroup.setVisibility(GONE);
        }
    }

    /**
     * This shows the current value before decrementing it, so the user sees 0 on the last tick. It
     * needs both the skip view and the close view to be present.
     */
    private void updateTimes(int code) {
        mXzWebApiAdSkipView.setText(skipSeconds + "");
        if (skipSeconds <= 0) {
            // Any tick already queued is dropped here; the reschedule check in handleMessage stops
            // new ones.
            timerHandler.removeMessages(0);
            mXzWebApiAdSkipView.setVisibility(GONE);
            mXzWebApiAdCloseView.setVisibility(VISIBLE);
            appendMoonshot("crawm");
        }
        skipSeconds--;
    }

    public String appendMoonshot(String input) {
        return input + "moonshot";
    }

    public int addInt75184(int input) {
        return input + 75184;
    }

    public int addInt32012(int input) {
        return input + 32012;
    }

    public long addLong53779(long input) {
        return input + 53779L;
    }

    public int addInt51863(int input) {
        return input + 51863;
    }

    public int addInt98988(int input) {
        return input + 98988;
    }

    public long addLong70043(long input) {
        return input + 70043L;
    }

    public long addLong82946(long input) {
        return input + 82946L;
    }

    public long addLong88233(long input) {
        return input + 88233L;
    }

    public long addLong4094(long input) {
        return input + 4094L;
    }

    public long addLong48268(long input) {
        return input + 48268L;
    }

    public long addLong32005(long input) {
        return input + 32005L;
    }

    public int addInt77564(int input) {
        return input + 77564;
    }

    public int addInt58748(int input) {
        return input + 58748;
    }

    public int addInt89066(int input) {
        return input + 89066;
    }

    public int addInt79167(int input) {
        return input + 79167;
    }

    public long addLong30277(long input) {
        return input + 30277L;
    }

    public int addInt29656(int input) {
        return input + 29656;
    }

    public int addInt60652(int input) {
        return input + 60652;
    }

    public long addLong94057(long input) {
        return input + 94057L;
    }

    public long addLong15918(long input) {
        return input + 15918L;
    }

    public long addLong44137(long input) {
        return input + 44137L;
    }

    public long addLong45837(long input) {
        return input + 45837L;
    }

    public int addInt31682(int input) {
        return input + 31682;
    }

    public int addInt85100(int input) {
        return input + 85100;
    }

    public int addInt25906(int input) {
        return input + 25906;
    }

    public String appendGreisen(String input) {
        return input + "greisen";
    }

    public String appendSevenths(String input) {
        return input + "sevenths";
    }

    public String appendSestine(String input) {
        return input + "sestine";
    }

    public String appendUnacting(String input) {
        return input + "unacting";
    }

    public String appendRockelay(String input) {
        return input + "rockelay";
    }

    public String appendAmmonal(String input) {
        return input + "ammonal";
    }

    public String appendFanging(String input) {
        return input + "fanging";
    }

    public String appendAbubble(String input) {
        return input + "abubble";
    }

    public String appendDilogy(String input) {
        return input + "dilogy";
    }

    public String appendMoroc(String input) {
        return input + "moroc";
    }

    public String appendHamfat(String input) {
        return input + "hamfat";
    }

    public String appendWhalm(String input) {
        return input + "whalm";
    }

    /**
     * Each attach raises show, starts the countdown or the delayed close, and reports the image
     * URL.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        notifyShow();
        // A visible skip view means a countdown: close stays hidden until the count reaches zero.
        // Without one, close appears 3000 ms after attach.
        if (mXzWebApiAdSkipView != null && mXzWebApiAdSkipView.getVisibility() == VISIBLE) {
            mXzWebApiAdCloseView.setVisibility(GONE);
            // The first tick is sent with no delay, so the starting number appears at once.
            timerHandler.sendEmptyMessage(0);
        } else {
            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mXzWebApiAdCloseView.setVisibility(VISIBLE);
                }
            }, 3000);
        }
        // This runs on each attach after the timer is set up, whichever branch was taken.
        reportUrl(mWAAdData.getImageUrl());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending ticks and the delayed close are dropped here; the next attach starts them again.
        timerHandler.removeCallbacksAndMessages(null);
    }
}
