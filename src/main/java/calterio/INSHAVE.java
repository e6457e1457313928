/*
 * Shows a full-screen video ad described by a bid passed in the launching Intent, then an end
 * screen that is either an image card (icon, title, image and call-to-action button) or an HTML
 * page in a WebView. onCreate looks up the listener with the "lunches" extra, parses the "flagons"
 * bid JSON into a Bid2 and calls parseAdBean, which fills the string fields and appends tracking
 * Items to the inherited rtbEventTrackList before any view work starts. Player callbacks (play,
 * playProgress, playComplete) and the sound callback send numbered reports through reportEvent,
 * and AtomicBoolean flags keep each progress report to one per screen. The skip button appears
 * five seconds after the first play: a first tap switches to the end screen, and a second tap
 * closes it. The many adjust and suffix calls only return a sum or concatenation that every caller
 * discards, so they change no state.
 */
package calterio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.model2.Bid2;
import ads.model2.ConfigResponse;

import media.player.PlayerListener;
import media.player.SoundChangeListener;
import media.player.Task;

import app.util.AppContext;
import app.util.CallbackRegistry;
import app.util.GsonHelper;
import app.util.StringConstants;
import app.util.StringTable;

import app.ads7.AdCloseListener;

import app.ads.init.AdSdkInitializer;

import app.model5.Item;

import ad.callback.AdInteractionListener;

import app.ads8.SkippableAdListener;

import onm.ece.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import phasm.LN;

import tagged.VULGUS;

import dranotor.CRONY;

/**
 * Also acts as the PlayerListener and SoundChangeListener handed to the video controller in
 * onCreate, so playback and mute changes come back into the methods below.
 */
public class INSHAVE extends CRONY implements PlayerListener, SoundChangeListener {

    private FrameLayout aerFrame;
    private LN videoView; // 视频播放器
    private FrameLayout posterFrame; // 封面容器
    private TextView skipView; // 跳过按钮
    private ImageView iconView; // 小图标
    private TextView adTitleView; // 广告标题
    private TextView ctaButton; // CTA按钮
    private ImageView endImageView; // 尾帧图片
    private FrameLayout endResourceContainer; // 尾帧容器
    private ConstraintLayout adTitleContainer; // 广告标题容器
    private LinearLayout endWebContainer; // 尾帧JS广告落地页容器
    private TextView webTitle; // 广告落地页标题
    private WebView endWebView; // 尾帧广告落地页

    /**
     * Set once in onCreate and may be null, so each use is null-checked; it may also be a
     * SkippableAdListener or AdCloseListener, which the skip and close handlers test for with
     * instanceof to send skip and close callbacks.
     */
    private AdInteractionListener adListener = null;

    /**
     * Never null after onCreate passes its parse check, because onCreate finishes when parsing
     * yields null; parseAdBean relies on this and calls bid.getNetwork() without a check.
     */
    private Bid2 bid; // 竞价对象

    /**
     * Filled by parseAdBean from a placement with a non-empty weight (the last such placement
     * wins). handleVideoPlayComplete uses it only when endImageUrl is empty.
     */
    private String html = ""; // 尾帧广告落地页html
    private String videoUrl; // 视频地址
    /**
     * When empty or null, a tap on the video neither notifies the listener nor reports 101, and
     * opens nothing.
     */
    private String videoClickUrl; // 视频点击地址
    /**
     * onCreate wires up the video controller only when this starts with "video", so an empty or
     * other type leaves the player without a controller from this class.
     */
    private String videoType; // 视频类型


    // 尾帧资源类别
    private String endImageType = "";


    /**
     * A non-empty value makes handleVideoPlayComplete show the image end screen even when html is
     * also set.
     */
    private String endImageUrl = ""; // 尾帧图片url
    /**
     * Read from placement.getTitle(); it is the target opened by taps on the end image and the CTA
     * button, and an empty value makes those taps report nothing.
     */
    private String createViewClickUrl;
    private String iconType;
    private String iconUrl;
    private String adTitle;
    private String videoDuration;



    // 小图标width，height
    private int iconWidth = 0;
    /**
     * Both are parsed from the placement's app id and item id strings and stay 0 when parsing
     * fails. renderEndResourceView applies a fixed image size only when both are above 0.
     */
    private int iconHeight = 0;

    /**
     * Keeps the five-second skip-button post to a single scheduling, because play() can run more
     * than once (for example after a pause) and each run would otherwise queue another post.
     */
    private boolean delayedSkipScheduled = false;

    // 播放完成标志
    private boolean playCompleted = false;

    /**
     * One-shot flags, one per tracked moment (start, 25%, 50%, 75%, complete, show). Each is
     * flipped to true right before its report, so repeated player callbacks send each report once
     * per activity instance.
     */
    private final AtomicBoolean startFired = new AtomicBoolean(false);
    private final AtomicBoolean firstQuartileFired = new AtomicBoolean(false);
    private final AtomicBoolean midpointFired = new AtomicBoolean(false);
    private final AtomicBoolean thirdQuartileFired = new AtomicBoolean(false);
    private final AtomicBoolean completeFired = new AtomicBoolean(false);
    private final AtomicBoolean showFired = new AtomicBoolean(false);

    /**
     * Only notifies the listener. It does not finish the activity, so a parse error reported here
     * leaves the screen open with whatever fields were filled before the failure.
     */
    private void callListenerError(String str) {
        if (adListener != null) {
            adListener.onAdError(str);
        }
    }

    /**
     * The three arguments are ignored. The first call notifies onAdShow and reports 100; later
     * calls do nothing because showFired stays true.
     */
    private void handleRTBAdShowEvent(int i, int i2, int i3) {
        if (!showFired.get()) {
            showFired.set(true);
            if (adListener != null) {
                adListener.onAdShow();
            }

            // 上传广告展示埋点
            reportEvent(100);
        }
    }

    /**
     * Opens videoClickUrl through AppContext.openUrl after notifying onAdClick, then reports 101,
     * the same number parseAdBean gives to the click-tracking Items it builds from the url list.
     */
    private void handleVideoClickEvent(int i) {

        if (!TextUtils.isEmpty(videoClickUrl)) {
            if (adListener != null) {
                adListener.onAdClick();
            }
            AppContext.openUrl(INSHAVE.this, videoClickUrl);

            // 上传点击事件埋点
            reportEvent(101);
        } else {
            // With no click URL, only the parameter is passed to a helper whose result is dropped,
            // so the tap has no visible effect.
            adjustInt3(i);
            suffixString18("cheapish");
        }
    }

    /**
     * Used by both the end image and the CTA button. It opens createViewClickUrl and reports 102,
     * the number parseAdBean gives to placement tag Items; with an empty URL nothing is reported.
     */
    private void handleVideoCreateViewClickEvent(int i, int i2, int i3) {
        if (!TextUtils.isEmpty(createViewClickUrl)) {
            if (adListener != null) {
                adListener.onAdClick();
            }

            AppContext.openUrl(INSHAVE.this, createViewClickUrl);
            // 上传点击事件埋点
            reportEvent(102);
        } else {
            suffixString2("galyac");
        }
    }

    /**
     * Picks the end screen: the image card when endImageUrl is set, otherwise the HTML page when
     * html is set. If both are empty, no view changes and the video area stays as it was. The two
     * arguments are ignored.
     */
    private void handleVideoPlayComplete(String str, int i) {
        // 如果尾帧图片路径不为空，显示尾帧图片，且隐藏其他视图
        if (!TextUtils.isEmpty(endImageUrl)) {
            // Only the image branch sets playCompleted here, so after an HTML end page reached
            // from playComplete(), the next skip tap still takes the not-completed path once
            // before a tap can close.
            playCompleted = true;
            // Relabels the skip button. Together with playCompleted = true, the next tap on it
            // goes to the close branch of its click handler.
            skipView.setText(getString(R.string.regaled));
            renderEndResourceView("mT49T5FEoLrvLd1gtaXzGEA3DGSKZqb8qbpeTVqbUUhcNQ=="); // 展示尾帧资源
            endResourceContainer.setVisibility(View.VISIBLE);
            endWebContainer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(html)) {
            // 展现尾帧广告落地页WebView
            endWebContainer.setVisibility(View.VISIBLE);
            endResourceContainer.setVisibility(View.GONE);
            // Loads the stored markup directly as a string with a null base URL, so nothing is
            // fetched for the page itself. Links inside it are diverted by
            // shouldOverrideUrlLoading.
            endWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Must run after endWebView and webTitle are looked up, because it dereferences both; onCreate
     * calls it right after the findViewById block. The int parameter only reaches a helper whose
     * result is dropped.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initEndWeb(int i) {
        // 在OnTouch回调中监听点击
        endWebView.setOnTouchListener((v, event) -> {
            // Every touch-down on the page counts as an ad click, so a single scroll gesture can
            // notify onAdClick. Returning false leaves the event to the WebView, so scrolling and
            // link taps still work.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }
            return false;
        });

        // 对落地页标题进行赋值
        endWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Shows an empty title instead of null when the page has no title.
                webTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            }
        });

        endWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation inside the end page is handed to AppContext.openUrl, and
                // returning true stops the WebView from loading it, so the page itself never
                // changes.
                AppContext.openUrl(INSHAVE.this, url);
                return true;
            }
        });

        // A download request is treated like a link: only its URL is passed to AppContext.openUrl,
        // and no download starts in the WebView.
        endWebView.setDownloadListener((s, s1, s2, s3, l) -> AppContext.openUrl(INSHAVE.this, s));

        // 初始化WebView设置
        WebSettings settings = endWebView.getSettings();
        // JavaScript and DOM storage are enabled so script-driven end pages can run, while the
        // content and file access settings below are turned off.
        settings.setJavaScriptEnabled(true);
        adjustInt8(607);
        adjustLong6(8276L);
        settings.setDomStorageEnabled(true);
        suffixString9("enhearse");
        suffixString3("sattle");
        suffixString6("surreys");
        settings.setAllowContentAccess(false);
        adjustInt11(6178);
        adjustLong2(6239L);
        settings.setAllowFileAccess(false);
        adjustLong8(1477L);
        adjustInt2(8810);
        suffixString8("malamute");
        adjustInt12(9819);
        adjustInt9(8909);
        adjustLong5(2923L);
        adjustLong3(3030L);
        settings.setBuiltInZoomControls(false);
        adjustInt6(5188);
        adjustInt7(3626);
        // LOAD_DEFAULT lets the WebView follow normal HTTP cache rules for resources the HTML
        // refers to.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        suffixString7("mutive");
        adjustLong4(7351L);
        settings.setBuiltInZoomControls(false);
        suffixString1("facit");
        adjustInt4(i);
        adjustInt1(6337);
        adjustInt5(9697);
        adjustLong1(1982L);
        settings.setGeolocationEnabled(false);
        adjustInt13(4296);
        suffixString4("aevia");

        // 这里表示允许WebView中加载的https页面显示完全
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        suffixString5("evadable");
        settings.setSupportZoom(false);
        adjustInt10(5518);
    }

    /**
     * Order matters here: the listener is fetched before the bid is checked so parse failures can
     * be reported, parseAdBean runs before the show report so its tracking Items are already in
     * rtbEventTrackList, and views are found before initEndWeb and the click handlers use them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.saunt);

        suffixString14("asbestus");
        adjustInt24(3719);
        adjustInt28(6091);
        String uId = getIntent().getStringExtra("lunches");

        adjustInt26(2733);
        String bidStr = getIntent().getStringExtra("flagons");

        // The uId extra is the key for the listener; when the registry has nothing for it,
        // adListener stays null and every callback below is skipped.
        adListener = CallbackRegistry.getInstance().removeCallback(uId);

        adjustInt33(1005);
        // The early finish happens only when a listener exists. Without one, execution continues
        // to the JSON parse, and the null-bid check below decides whether the screen closes.
        if (TextUtils.isEmpty(bidStr)) {
            if (adListener != null) {
                adListener.onAdError(StringConstants.decodedString45());
                suffixString20("armsful");
                finish();
                return;
            }
        }

        // This extra, not the videoUrl parsed from the bid, is what the controller later receives
        // as its video URL.
        String adBeanStr = getIntent().getStringExtra("experted");

        adjustLong9(3234L);
        adjustInt16(6971);
        suffixString13("melis");
        // 解析竞价json串，得到竞价对象
        bid = GsonHelper.getInstance().fromJsonString(bidStr, Bid2.class);
        // Unlike the empty-string check above, this path finishes whether or not a listener
        // exists, so parseAdBean never sees a null bid.
        if (bid == null) {
            if (adListener != null) {
                adListener.onAdError(StringConstants.decodedString39());
                adjustLong16(7540L);
                adjustInt30(5196);
                adjustInt27(9080);
                adjustInt23(1095);
            }
            finish();
            return;
        }

        // Must precede the player setup below, because it sets videoType, which decides whether a
        // controller is attached at all.
        parseAdBean(278683, "3CQR/V7QS9rNdyCEp0xweUKoFgmcvGVWj+r9fToP1GqU3Q==", "syIXFiG1g2AZpxvABFvcFDG4ruvO72lzNRONh69R5YaB2Mo=");

        // 上传广告展示埋点
        handleRTBAdShowEvent(311848, 913783, 227256);

        adjustInt14(1662);

        adjustLong11(1879L);
        adjustInt19(2779);
        suffixString19("icotype");
        adjustLong14(2194L);

        // find view
        aerFrame = findViewById(R.id.aer);
        videoView = findViewById(R.id.sowing);
        posterFrame = findViewById(R.id.cootfoot);
        skipView = findViewById(R.id.evacuate);
        iconView = findViewById(R.id.teredo);
        adTitleView = findViewById(R.id.punchily);
        ctaButton = findViewById(R.id.nidify);
        endImageView = findViewById(R.id.spirilla);
        endResourceContainer = findViewById(R.id.ottavino);
        adTitleContainer = findViewById(R.id.kanthan);
        endWebContainer = findViewById(R.id.wreath);
        ImageView endWebClose = findViewById(R.id.untripe);
        adjustInt34(6711);
        adjustLong23(5786L);
        adjustInt32(9077);
        webTitle = findViewById(R.id.whatchy);
        endWebView = findViewById(R.id.weasel);

        // 不默认订阅在playContainer上的点击事件
        posterFrame.setOnClickListener(v -> {

        });
        // Runs after endWebView, webTitle and the rest of the views are found, because initEndWeb
        // dereferences them at once.
        initEndWeb(393825);

        // 尾帧广告落地页返回按钮
        endWebClose.setOnClickListener(view -> {
            // A SkippableAdListener gets onAdClose first; AdCloseListener is only checked when the
            // listener is not skippable. Either way the close report (6) is sent and the activity
            // finishes.
            if (null != adListener) {
                if (adListener instanceof SkippableAdListener) {
                    ((SkippableAdListener) adListener).onAdClose();
                } else if (adListener instanceof AdCloseListener) {
                    ((AdCloseListener) adListener).onAdClose();
                }
            }

            handleCloseEvent(105306, "XVzXkaQXTYOFC72pZkIkOpGDq3Au4u3zX0stS5HQ03xsLAdB", "nxQTtIhU0fhBMEGW/k671+ddxtL3/fFfcPjPbESC45c9rm==");
            finish();

            adjustInt31(8108);
            adjustInt17(4219);
        });

        suffixString16("gigtree");
        suffixString10("finding");

        // 点击 跳过 播放完成关闭
        suffixString15("mome");
        // A two-state button: before completion, a tap jumps to the end screen and fires onAdSkip;
        // after completion, a tap closes the activity.
        skipView.setOnClickListener(v -> {

            try {
                // 若未播放完成点击跳过 ，则展示尾帧图片
                if (!playCompleted) {
                    // Set before pausing so that a second tap reaches the close branch even if
                    // handleVideoPlayComplete shows neither end screen.
                    playCompleted = true;
                    skipView.setText(getString(R.string.regaled));
                    // The pause() callback of this class is empty, so pausing here sends no
                    // report.
                    videoView.pause();
                    handleVideoPlayComplete("1KKHDRXRDR08dwoUr5nqarHdCvq5FO9uVpnonKF1L5XZJKQ=", 624588);
                    adjustLong22(242L);
                    adjustLong21(9229L);
                    adjustLong24(8437L);
                    // Only SkippableAdListener has onAdSkip; a plain AdCloseListener hears nothing
                    // about the skip.
                    if (null != adListener && adListener instanceof SkippableAdListener) {
                        ((SkippableAdListener) adListener).onAdSkip();
                    }
                } else {
                    // 否则直接关闭窗口
                    if (null != adListener) {
                        // Same preference order as the web close button: SkippableAdListener's
                        // onAdClose wins over AdCloseListener's.
                        if (adListener instanceof SkippableAdListener) {
                            ((SkippableAdListener) adListener).onAdClose();
                        } else if (adListener instanceof AdCloseListener) {
                            ((AdCloseListener) adListener).onAdClose();
                        }
                    }

                    handleCloseEvent(246261, "llJvRqtOlzBs899nGJr97NPlG2uGOta1xXVfKJKu+zo6skQ=", "o5AX/vgyldCkZfFQcVzfvSQDCgKVFyCCYHLYsZ/vD9aAJQ==");
                    finish();
                    suffixString12("resolved");
                }
            } catch (Exception e) {
                // Any exception in either branch is printed and swallowed, so a failure before
                // finish() leaves the screen open with the button still tappable.
                e.printStackTrace();
            }
        });

        // For a missing or non-video type, no controller, click listener or preload callback is
        // installed here, so none of the playback reports below are wired up by this class.
        if (!TextUtils.isEmpty(videoType) && videoType.startsWith("video")) {
            VULGUS vc = new VULGUS(this);
            // The controller gets adBeanStr from the "experted" extra; the videoUrl field filled
            // by parseAdBean is not used here.
            vc.setVideoUrl(adBeanStr);
            // Registers this activity for play, progress, completion and sound callbacks, which
            // drive the skip timer and the progress reports.
            vc.setOnPlayListener(this);

            adjustInt18(1335);
            adjustInt22(3610);
            vc.setOnSoundChangeListener(this);
            suffixString22("lampman");
            adjustInt25(5734);
            adjustLong18(7467L);
            videoView.setController(vc);
            // Adding the view as a lifecycle observer lets it follow the activity's lifecycle,
            // since addObserver requires a LifecycleObserver.
            getLifecycle().addObserver(videoView);
            videoView.setOnClickListener(v -> {
                handleVideoClickEvent(556602);
            });

            // Playback begins only when the preload callback runs, so play() and the start report
            // come after preloading rather than straight from onCreate.
            videoView.setPreloadVideoCallback(new Task() {
                @Override
                public void execute() {
                    videoView.start();
                }
            });
        }

        adjustLong13(3836L);
        suffixString17("mooncalf");
        suffixString23("satining");
        adjustLong26(1972L);
        adjustInt12b(8273);
    }

    /**
     * Buffering sends no report and changes no view.
     */
    @Override
    public void bufferPlay() {
    }

    /**
     * Hides the poster cover, schedules the skip button once, and sends the start report (0) once,
     * however many times playback resumes.
     */
    @Override
    public void play() {
        if (posterFrame.getVisibility() != View.GONE) {
            posterFrame.setVisibility(View.GONE);
        }

        // 显示跳过按钮(5s之后)
        if (!delayedSkipScheduled) {
            // The flag is set before posting, so even a re-entrant play() queues just one post to
            // the shared main-thread Handler, 5000 ms later.
            delayedSkipScheduled = true;
            // 视频播放一定时间后才可跳过
            AdSdkInitializer.getMainHandler().postDelayed(() -> skipView.setVisibility(View.VISIBLE), 5000);
            adjustLong17(76L);
        }

        // Report 0 is the same index parseTrackingEvent assigns to the first tracked event name.
        if (!startFired.get()) {
            startFired.set(true);
            // 0 % 进度回调
            handleRTBVideoPlayEvent(0);
        }
    }

    /**
     * Player pauses, including the one from the skip button, send no report.
     */
    @Override
    public void pause() {
    }

    /**
     * A playback error neither notifies the listener nor closes the screen; the skip button still
     * appears once its delay has passed.
     */
    @Override
    public void error() {
    }

    /**
     * The end-screen switch runs on every completion callback, while report 4 is sent only the
     * first time.
     */
    @Override
    public void playComplete() {
        handleVideoPlayComplete("bYg1mgw32s9ZslM1AlREIeBWR3/0YkLUft27WTh3Zyoga/Y=", 544806);
        if (!completeFired.get()) {
            completeFired.set(true);
            handleRTBVideoPlayEvent(4);
            adjustInt29(8835);
            suffixString11("isogon");
            adjustLong19(8070L);
        }
    }

    /**
     * Converts position to a whole percentage and fires each quartile report at most once.
     * Example: 7500 of 30000 gives 100 × 0.25 = 25, inside (15, 30), so report 1 fires. A duration
     * of 0 or less is replaced by 1, so 5 with duration 0 gives 500, which falls in no window.
     */
    @Override
    public void playProgress(long currPosition, long duration) {
        // 回传进度
        int progress = (int) (100.0f * ((float) currPosition / (float) (duration <= 0 ? 1 : duration)));

        // The windows are open and leave gaps: a value of exactly 30, anything from 60 to 65, or
        // 90 and above fires nothing, and a window skipped by a large jump in position is never
        // reported. The 100% report comes from playComplete() instead.
        if (progress > 15 && progress < 30) {
            // 25 % 进度回调
            if (!firstQuartileFired.get()) {
                firstQuartileFired.set(true);
                handleRTBVideoPlayEvent(1);
                suffixString12b("thionin");
                adjustInt21(3006);
            }
        } else if (progress > 35 && progress < 60) {
            //  50% 进度回调
            if (!midpointFired.get()) {
                midpointFired.set(true);
                handleRTBVideoPlayEvent(2);
            }
        } else if (progress > 65 && progress < 90) {
            //  75% 进度回调
            if (!thirdQuartileFired.get()) {
                thirdQuartileFired.set(true);
                handleRTBVideoPlayEvent(3);
                suffixString21("bunco");
                adjustLong27(433L);
            }
        }

    }

    /**
     * Walks bid → network → first item → section → mediation list → mediations, filling fields and
     * adding tracking Items. Each missing level reports an error through callListenerError and
     * returns, but the activity keeps running with what was filled. The parameters are ignored.
     */
    private void parseAdBean(int i, String str, String str2) {
        // 数据为空，给出提示并返回
        ConfigResponse network = bid.getNetwork();
        if (network == null) {
            callListenerError(StringConstants.decodedString11());
            suffixString25("smutch");
            return;
        }
        // Only the first item is read. A null or empty list skips the whole block and ends at the
        // error call after it.
        if (network.getItems() != null && network.getItems().size() != 0) {
            ConfigResponse.SectionWrapper sectionWrapper = network.getItems().get(0);
            if (sectionWrapper == null) {
                callListenerError(StringConstants.decodedString34());
                return;
            }

            ConfigResponse.Section section = sectionWrapper.getSection();
            if (section == null) {
                callListenerError(StringConstants.decodedString12());
                suffixString26("barile");
                return;
            }

            //视频标题
            adTitle = "" + section.getMaxValue();
            // 追踪链接
            if (section.getKeys() != null && section.getKeys().size() > 0) {
                // Each key becomes an Item numbered 100, the same number handleRTBAdShowEvent
                // passes to reportEvent.
                for (String url : section.getKeys()) {
                    rtbEventTrackList.add(new Item(100, url, StringTable.decodedText22()));
                }
            }

            ConfigResponse.MediationList mediationList = section.getMediationList();
            if (mediationList == null) {
                callListenerError(StringConstants.decodedString30());
                return;
            }

            List<ConfigResponse.Mediation> mediations = mediationList.getMediations();
            if (mediations == null || mediations.size() == 0) {
                callListenerError(StringConstants.decodedString51());
                return;
            }
            // Every mediation is visited: later ones overwrite the single-valued fields (URLs,
            // types, icon), while tracking Items from all of them pile up in rtbEventTrackList.
            for (ConfigResponse.Mediation mediation : mediations) {
                ConfigResponse.MediationResult mediationResult = mediation.getResult();
                if (mediationResult != null) {
                    //视频时长
                    videoDuration = "" + mediationResult.getName();
                    ConfigResponse.UrlList urlList = mediationResult.getUrlList();
                    if (urlList != null) {
                        // Assigned even when the URL is null, which overwrites any value from an
                        // earlier mediation and disables video clicks.
                        videoClickUrl = urlList.getUrl();
                        if (urlList.getUrls() != null && urlList.getUrls().size() > 0) {
                            for (String url : urlList.getUrls()) {
                                // Numbered 101 to line up with the report sent by
                                // handleVideoClickEvent.
                                rtbEventTrackList.add(new Item(101, url, StringTable.decodedText77()));
                            }
                        }
                    }
                    ConfigResponse.EntryList entryList = mediationResult.getEntryList();
                    if (entryList != null) {
                        // Progress and other named tracking events for this mediation are numbered
                        // by parseTrackingEvent.
                        parseTrackingEvent(entryList.getEntries());
                    }
                    ConfigResponse.AdWrapper adWrapper = mediationResult.getAdWrapper();
                    if (adWrapper != null) {
                        ConfigResponse.Ad2 ad = adWrapper.getAd();
                        if (ad != null) {
                            ConfigResponse.Caption captuion = ad.getAsset();
                            if (captuion != null) {
                                // Caption holds the type, which must start with "image" for the
                                // icon to load; hint holds the URL.
                                iconType = captuion.getCaption();
                                iconUrl = captuion.getHint();
                                suffixString24("raisons");
                                adjustLong15(6337L);
                            }
                        }
                    }

                    ConfigResponse.NetworkWrapper networkWrapper = mediationResult.getNetworkWrapper();
                    if (networkWrapper != null) {
                        ConfigResponse.NetworkInfo2 network2 = networkWrapper.getNetwork();
                        if (network2 != null) {
                            // Label becomes the video URL and type feeds the "video" prefix check
                            // in onCreate.
                            videoUrl = network2.getLabel();
                            videoType = network2.getType();
                        }
                    }
                }
                //尾帧图片
                ConfigResponse.PlacementList placementList = mediation.getPlacementList();
                // Placements are read even when the mediation has no result, so end-screen data
                // can come from a mediation without video data.
                if (placementList != null) {
                    List<ConfigResponse.Placement> placements = placementList.getPlacements();
                    if (placements != null) {
                        for (ConfigResponse.Placement placement : placements) {
                            // 尾帧JS广告落地页
                            if (!TextUtils.isEmpty(placement.getWeight())) {
                                html = placement.getWeight();
                                continue;
                            }

                            ConfigResponse.EntryList entryList = placement.getEntryList();
                            if (entryList != null) {
                                parseTrackingEvent(entryList.getEntries());
                            }
                            //文案跳转链接
                            createViewClickUrl = placement.getTitle();
                            if (placement.getTags() != null && placement.getTags().size() > 0) {
                                for (String url : placement.getTags()) {
                                    // Numbered 102, matching the report from
                                    // handleVideoCreateViewClickEvent.
                                    rtbEventTrackList.add(new Item(102, url, StringTable.decodedText80()));
                                }
                            }

                            ConfigResponse.Caption captuion = placement.getAsset();
                            if (captuion != null) {
                                // Same caption convention as the icon: the type must start with
                                // "image" for renderEndResourceView to load the URL.
                                endImageType = captuion.getCaption();
                                endImageUrl = captuion.getHint();
                                try {
                                    // Integer.parseInt throws NumberFormatException for null or
                                    // non-numeric text, which is caught, so the field keeps its
                                    // earlier value (0 at first).
                                    iconWidth = Integer.parseInt(placement.getAppId());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    iconHeight = Integer.parseInt(placement.getItemId());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // Returning here keeps the empty-items error below from firing after a successful
            // walk.
            return;
        }
        callListenerError(StringConstants.emptyItemsError());
        adjustInt20(8761);
        adjustInt15(4479);
    }

    /**
     * 追踪事件列表
     */
    private void parseTrackingEvent(List<ConfigResponse.LocalizedText> entries) {
        if (entries == null || entries.size() == 0) {
            adjustLong7(8218L);
            return;
        }

        for (ConfigResponse.LocalizedText entry : entries) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so an entry
            // with null text matches only if the compared name is null too; each match continues
            // to the next entry, so one entry adds at most one Item.
            if (TextUtils.equals(StringTable.decodedText44(), entry.getText())) {
                // Codes 0 to 4 are the same indices handleRTBVideoPlayEvent passes to reportEvent
                // for start, the three quartiles and completion.
                rtbEventTrackList.add(new Item(0, entry.getDescription(), StringTable.decodedText76()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText68(), entry.getText())) {
                rtbEventTrackList.add(new Item(1, entry.getDescription(), StringTable.decodedText76()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText42(), entry.getText())) {
                rtbEventTrackList.add(new Item(2, entry.getDescription(), StringTable.decodedText76()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText79(), entry.getText())) {
                rtbEventTrackList.add(new Item(3, entry.getDescription(), StringTable.decodedText76()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText24(), entry.getText())) {
                rtbEventTrackList.add(new Item(4, entry.getDescription(), StringTable.decodedText76()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText3(), entry.getText())) {
                // Codes 5 and 6 take a different third argument from codes 0 to 4.
                rtbEventTrackList.add(new Item(5, entry.getDescription(), StringTable.decodedText32()));
                continue;
            }

            if (TextUtils.equals(StringTable.decodedText62(), entry.getText())) {
                rtbEventTrackList.add(new Item(6, entry.getDescription(), StringTable.decodedText32()));
            }
        }
    }

    // 全部广告播放结束回调：展示尾帧视图
    private void renderEndResourceView(String str) {
        // 不订阅点击事件
        endResourceContainer.setOnClickListener(v -> {

        });


        // Stays null unless both sizes are positive; bind then loads the icon with the library's
        // default options.
        ImageOptions options = null;
        if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(iconType) && iconType.startsWith("image")) {
            if (iconWidth > 0 && iconHeight > 0) {
                options = new ImageOptions.Builder()
                        .setSize(iconWidth, iconHeight)
                        .setFadeIn(true)
                        .build();
            }

            // Loads the image from iconUrl into iconView.
            x.image().bind(iconView, iconUrl, options);
        }

        // 设置尾帧图片
        if (!TextUtils.isEmpty(endImageUrl) && !TextUtils.isEmpty(endImageType) && endImageType.startsWith("image")) {
            // Without an "image" type, the end card is shown with no picture loaded.
            x.image().bind(endImageView, endImageUrl);
        }

        if (TextUtils.isEmpty(adTitle)) {
            adTitleContainer.setVisibility(View.GONE);
        } else {
            adTitleContainer.setVisibility(View.VISIBLE);
            adTitleView.setText(adTitle);
            adjustLong20(5554L);
        }

        // The end image and the CTA button share one handler, so both open createViewClickUrl and
        // report 102.
        endImageView.setOnClickListener(v -> {

            handleVideoCreateViewClickEvent(194102, 443236, 38721);
        });

        adjustLong25(9366L);


        ctaButton.setOnClickListener(v -> {
            handleVideoCreateViewClickEvent(628033, 26713, 472898);
            adjustLong10(7025L);
        });

        adjustInt8b(7429);
        adjustLong12(938L);
    }

    /**
     * Left empty, so the back key does nothing; the screen closes only through the skip button's
     * second tap or the web page's close button.
     */
    @Override
    public void onBackPressed() {
    }

    // *********************************RTB广告上传各个埋点*************************************

    // 广告关闭的事件
    private void handleCloseEvent(int i, String str, String str2) {
        // 上传广告关闭埋点
        reportEvent(6);
    }

    // 声音变化回调
    private void handleRTBSoundChangeEvent(boolean isMute) {
        // Mute reports 7 and unmute reports 8; neither is guarded, so every toggle sends a report.
        if (isMute) {
            reportEvent(7);
        } else {
            reportEvent(8);
        }
    }

    // 进度回调
    private void handleRTBVideoPlayEvent(int i) {
        // Takes 0 for start, 1 to 3 for the quartiles and 4 for completion, as chosen by play(),
        // playProgress and playComplete.
        reportEvent(i);
    }

    @Override
    public void onSoundChange(boolean isMute) {
        handleRTBSoundChangeEvent(isMute);
    }

    /**
     * This and the other static helpers only return the argument plus a fixed amount; every call
     * site ignores the result, so they can be called in any order without effect.
     */
    public static long adjustLong1(long j) {
        return j + 32044L;
    }

    public static long adjustLong2(long j) {
        return j + 58739L;
    }

    public static long adjustLong3(long j) {
        return j + 67361L;
    }

    public static long adjustLong4(long j) {
        return j + 73523L;
    }

    public static long adjustLong5(long j) {
        return j + 73956L;
    }

    public static long adjustLong6(long j) {
        return j + 14060L;
    }

    public static long adjustLong7(long j) {
        return j + 34662L;
    }

    public static long adjustLong8(long j) {
        return j + 45236L;
    }

    /**
     * Int sums use Java's wrapping int arithmetic, so a large argument would overflow silently;
     * the callers pass small literals and drop the result anyway.
     */
    public static int adjustInt1(int i) {
        return i + 48434;
    }

    public static int adjustInt2(int i) {
        return i + 67354;
    }

    public static int adjustInt3(int i) {
        return i + 15226;
    }

    public static int adjustInt4(int i) {
        return i + 91151;
    }

    public static int adjustInt5(int i) {
        return i + 49981;
    }

    public static int adjustInt6(int i) {
        return i + 95396;
    }

    public static int adjustInt7(int i) {
        return i + 23250;
    }

    public static int adjustInt8(int i) {
        return i + 49605;
    }

    public static int adjustInt9(int i) {
        return i + 84318;
    }

    public static int adjustInt10(int i) {
        return i + 35431;
    }

    public static int adjustInt11(int i) {
        return i + 44624;
    }

    public static int adjustInt12(int i) {
        return i + 9174;
    }

    public static int adjustInt13(int i) {
        return i + 12770;
    }

    /**
     * Each string helper returns the argument with a fixed suffix appended and does not change any
     * field.
     */
    public static String suffixString1(String str) {
        return str + "passim";
    }

    public static String suffixString2(String str) {
        return str + "labba";
    }

    public static String suffixString3(String str) {
        return str + "kenareh";
    }

    public static String suffixString4(String str) {
        return str + "remotely";
    }

    public static String suffixString5(String str) {
        return str + "caninus";
    }

    public static String suffixString6(String str) {
        return str + "splurged";
    }

    public static String suffixString7(String str) {
        return str + "unswayed";
    }

    public static String suffixString8(String str) {
        return str + "skeif";
    }

    public static String suffixString9(String str) {
        return str + "obtemper";
    }

    /**
     * Instance helpers from here on act exactly like the static ones: a sum or a concatenation is
     * returned and nothing in the activity is read or written.
     */
    public String suffixString10(String str) {
        return str + "gravures";
    }

    public long adjustLong9(long j) {
        return j + 88607L;
    }

    public long adjustLong10(long j) {
        return j + 92477L;
    }

    public int adjustInt14(int i) {
        return i + 12262;
    }

    public long adjustLong11(long j) {
        return j + 9695L;
    }

    public String suffixString12(String str) {
        return str + "okanagan";
    }

    public long adjustLong12(long j) {
        return j + 60742L;
    }

    public long adjustLong13(long j) {
        return j + 46469L;
    }

    public int adjustInt15(int i) {
        return i + 19477;
    }

    public String suffixString11(String str) {
        return str + "preenact";
    }

    public String suffixString12b(String str) {
        return str + "reactive";
    }

    public String suffixString13(String str) {
        return str + "unwordy";
    }

    public int adjustInt16(int i) {
        return i + 40603;
    }

    public int adjustInt17(int i) {
        return i + 27270;
    }

    public String suffixString14(String str) {
        return str + "tryingly";
    }

    public long adjustLong14(long j) {
        return j + 16208L;
    }

    public long adjustLong15(long j) {
        return j + 23106L;
    }

    public int adjustInt18(int i) {
        return i + 25825;
    }

    public int adjustInt8b(int i) {
        return i + 54598;
    }

    public long adjustLong16(long j) {
        return j + 23547L;
    }

    public int adjustInt20(int i) {
        return i + 10865;
    }

    public String suffixString15(String str) {
        return str + "sirree";
    }

    public long adjustLong17(long j) {
        return j + 79123L;
    }

    public int adjustInt21(int i) {
        return i + 96343;
    }

    public String suffixString16(String str) {
        return str + "goo";
    }

    public String suffixString17(String str) {
        return str + "vented";
    }

    public long adjustLong18(long j) {
        return j + 28237L;
    }

    public int adjustInt22(int i) {
        return i + 13494;
    }

    public long adjustLong19(long j) {
        return j + 57180L;
    }

    public int adjustInt23(int i) {
        return i + 2647;
    }

    public String suffixString18(String str) {
        return str + "coolaman";
    }

    public String suffixString19(String str) {
        return str + "archilla";
    }

    public int adjustInt19(int i) {
        return i + 39376;
    }

    public long adjustLong20(long j) {
        return j + 6634L;
    }

    public int adjustInt24(int i) {
        return i + 78161;
    }

    public int adjustInt25(int i) {
        return i + 50966;
    }

    public long adjustLong21(long j) {
        return j + 31219L;
    }

    public int adjustInt26(int i) {
        return i + 86953;
    }

    public long adjustLong22(long j) {
        return j + 72492L;
    }

    public long adjustLong23(long j) {
        return j + 15885L;
    }

    public String suffixString20(String str) {
        return str + "mechanal";
    }

    public int adjustInt27(int i) {
        return i + 14106;
    }

    public String suffixString21(String str) {
        return str + "haw";
    }

    public int adjustInt28(int i) {
        return i + 19638;
    }

    public int adjustInt12b(int i) {
        return i + 5478;
    }

    public String suffixString22(String str) {
        return str + "turbot";
    }

    public int adjustInt29(int i) {
        return i + 89803;
    }

    public int adjustInt30(int i) {
        return i + 87977;
    }

    public long adjustLong24(long j) {
        return j + 62683L;
    }

    public int adjustInt31(int i) {
        return i + 98095;
    }

    public String suffixString23(String str) {
        return str + "flytrap";
    }

    public int adjustInt32(int i) {
        return i + 91005;
    }

    public String suffixString24(String str) {
        return str + "cardamum";
    }

    public String suffixString25(String str) {
        return str + "unsocket";
    }

    public int adjustInt33(int i) {
        return i + 13081;
    }

    public long adjustLong25(long j) {
        return j + 55889L;
    }

    public int adjustInt34(int i) {
        return i + 30745;
    }

    public String suffixString26(String str) {
        return str + "whispers";
    }

    public long adjustLong26(long j) {
        return j + 29098L;
    }

    /**
     * Like every helper above, its result is discarded by its only caller in playProgress.
     */
    public long adjustLong27(long j) {
        return j + 7963L;
    }
}
