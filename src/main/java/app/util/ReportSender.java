/*
 * Builds report payloads about ads and articles, turns them into JSON with Gson, encrypts them
 * with AesUtil and posts them through ForwardingListener using SessionState headers. sendReport
 * merges ArticleMeta fields with LoadedAd fallbacks into a ReportEntry, wraps it with device info
 * in a SessionConfig and passes it to sendReportV1. sendReportV1 queues the payload in
 * PendingTaskQueue while the session channel is empty, drops it when the token matches the
 * blocked-name list, and otherwise sends it. Server responses reach ReportCallback, which hands
 * failure bodies to the caller's PairCallback and, in onFailure, calls onDone and starts the next
 * queued task.
 */
package app.util;

import OooOOO.SessionState;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.router.ForwardingListener;

import ads.cache.PendingTaskQueue;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ArticleMeta;
import app.model2.ConfigUpdate;
import app.model2.ReportEntry;

import app.callback2.PairCallback;

import app.codec.AesUtil;

import app.config3.SessionConfig;

import app.net2.DefaultResponseHandler;

import kotlin.text.StringsKt;

import ads.model2.AdLoadResponse;

public final class ReportSender {

    public static final ReportSender INSTANCE = new ReportSender();

    /**
     * The article argument is not read; serial becomes both the entry token and the token that
     * sendReportV1 checks against the blocked names.
     */
    public final void sendReport(
            String article,
            AdLoadResponse.LoadedAd adData,
            ArticleMeta articleMeta,
            String serial,
            String category,
            PairCallback callback
    ) {
        String headline = null;
        String format = null;

        if (articleMeta != null) {
            // This clears the category on the caller's own ArticleMeta object before it is
            // attached to the payload.
            articleMeta.setCategory("");
        }

        if (articleMeta != null) {
            format = articleMeta.getFormat();
        }
        if (articleMeta != null) {
            headline = articleMeta.getHeading();
        }


        ReportEntry entry = new ReportEntry();
        entry.setToken(serial);
        entry.setOrdinal(category);
        if (adData != null) {
            if (articleMeta != null) {
                // Each field takes the meta value when it is non-null and otherwise the ad value:
                // a null edition with placement "p1" gives "p1". Extra also falls back to the
                // placement, not to the network.
                String edition = articleMeta.getEdition() != null ? articleMeta.getEdition() : adData.getPlacement();
                String measure = articleMeta.getMeasure() != null ? articleMeta.getMeasure() : adData.getNetwork();
                String extra = articleMeta.getExtra() != null ? articleMeta.getExtra() : adData.getPlacement();
                entry.setEdition(edition);
                entry.setMeasure(measure);
                entry.setExtra(extra);
                if (format != null) {
                    entry.setFormat(format);
                }
                if (headline != null) {
                    entry.setHeading(headline);
                }
            }
            // The ad revenue is stored as text in the timestamp field, e.g. 2.5 becomes "2.5".
            entry.setTimestamp(String.valueOf(adData.getRevenue()));

            // Covers a null articleMeta, where the block above is skipped and the edition comes
            // straight from the placement.
            if (entry.getEdition() == null) {
                entry.setEdition(adData.getPlacement());
            }
            entry.setRemark(adData.getNetwork());
            entry.setDescription(adData.getAdUnitId());
            entry.setSummary(adData.getFormat());
        }

        SessionConfig payload = new SessionConfig();
        // A fresh ArticleMeta stands in when none was given, so the tertiary slot is filled in
        // every payload.
        payload.setTertiaryListener(articleMeta != null ? articleMeta : new ArticleMeta());
        payload.setSecondaryListener(entry);
        payload.setPrimaryListener(SessionState.INSTANCE.buildDeviceInfo());

        sendReportV1(payload, serial, callback);
    }



    /** 基础请求 */
    public final void sendRequest(WeakHashMap<String, String> headers,
                            WeakHashMap<String, Object> params,
                            PairCallback callback,
                            String token) {

        // The session token is passed on every call, and the per-report token goes only into
        // ReportCallback.
        ForwardingListener.getInstance().sendEventAsync(
                SessionState.INSTANCE.getToken(),
                headers,
                params,
                new ReportCallback(callback,token)
        );
    }



    /** 发送通用文本事件 */
    public final void sendEvent(
            String serial,
            String name,
            String value,
            PairCallback callback
    ) {
         SessionState sessionState = SessionState.INSTANCE;
        WeakHashMap<String, String> headers = sessionState.buildParams();
        WeakHashMap<String, Object> params = new WeakHashMap<>();

        ConfigUpdate payload = new ConfigUpdate();
        payload.setSettings(sessionState.buildDeviceInfo());
        payload.setVersion(StringTable.decodedText57());

        payload.setHeadline(serial);
        payload.setNote(name);
        payload.setDetail(value);

        // The encrypted JSON of the payload is the only request parameter.
        params.put("", AesUtil.encrypt(GsonHelper.getInstance().toJson(payload)));

        // With an empty session token the event is dropped without invoking the callback. Unlike
        // sendReportV1, this path never queues and never checks the blocked names.
        boolean shouldSend = sessionState.getToken().length() > 0 ;
        if (shouldSend) {
            sendRequest(headers, params, callback, "");
        }
    }


    public final void sendReportV1(SessionConfig payload,
                             String token,
                             PairCallback callback) {

        SessionState sessionState = SessionState.INSTANCE;

        // 1) channel 未就緒 → 入隊
        if (TextUtils.isEmpty(sessionState.getChannel())) {
            // Only the payload and token are queued; the callback is not kept.
            PendingTaskQueue.INSTANCE.enqueue(payload, token);
            return;
        }

        // 2) 黑名單攔截（嚴格比對 + 組合比對）
        List<String> bl = sessionState.getBlockedNames();
        if (bl != null && !bl.isEmpty()) {
            boolean denied = false;
            for (String entry : bl) {
                // Both the list entry and the token are lowercased for the strict comparison.
                String e = entry.toLowerCase(Locale.ROOT);
                // Strict match: the lowercased entry equals the lowercased token, so entry
                // "AdClick" blocks token "adclick".
                boolean hitStrict = Intrinsics.areEqual(e, token == null ? null : token.toLowerCase(Locale.ROOT));
                // Combo match needs both substring tests to hold; ignoreCase is false, so these
                // two checks are case-sensitive.
                boolean hitCombo  = StringsKt.contains(e, StringTable.blockedNamePattern(), false)
                        && StringsKt.contains(token, StringTable.eventNamePattern(), false);
                if (hitStrict || hitCombo) { denied = true; break; }
            }
            if (denied) return; // 黑名單：直接拒送
        }

        // 3) 正式送出
        SessionState s = SessionState.INSTANCE;
        WeakHashMap<String, String> headers = s.buildParams();
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String plain = GsonHelper.getInstance().toJson(payload);
        // The plaintext body is logged before encryption.
        Logger.logDebug("reportV1: body[ " + plain + " ]");
        params.put("", AesUtil.encrypt(plain));

        // With an empty session token nothing is sent, and the report is not queued either.
        if (s.getToken().length() > 0) {
            sendRequest(headers, params, callback, token);
        }
    }


    // Default-argument bridges of the Kotlin form (mask bit 32: callback, 8: callback, 4: callback)
    public static void sendReportWithDefaults(ReportSender self, String article, AdLoadResponse.LoadedAd adData,
                                              ArticleMeta articleMeta, String serial, String category,
                                              PairCallback callback, int mask, Object marker) {
        // The Kotlin default-argument bridges below replace the callback with null when their mask
        // bit is set, e.g. mask 32 here.
        self.sendReport(article, adData, articleMeta, serial, category, (mask & 32) != 0 ? null : callback);
    }

    public static void sendReportDefaults(ReportSender self, String serial, String name, String value,
                                          PairCallback callback, int mask, Object marker) {
        self.sendEvent(serial, name, value, (mask & 8) != 0 ? null : callback);
    }

    public static void sendReportV1$default(ReportSender self, SessionConfig payload, String token,
                                            PairCallback callback, int mask, Object marker) {
        self.sendReportV1(payload, token, (mask & 4) != 0 ? null : callback);
    }


    /**
     * Holds the caller's callback and report token for one request.
     */
    private static final class ReportCallback extends DefaultResponseHandler {
        private final PairCallback callback;
        private final String token;

        ReportCallback(PairCallback callback, String token) {
            this.callback = callback;
            this.token = token;
        }

        @Override
        public void handleFailure(String body) {
            // Forwards only when both token and callback are set; sendEvent passes an empty,
            // non-null token, so its callback still gets the body, and a null body arrives as
            // "null".
            if (token != null && callback != null) {
                callback.accept(token, String.valueOf(body));
            }
        }

        @Override
        public void onFailure(Object body) {

            // Notifies the caller, then runs the next queued report if any, so queued reports are
            // started one at a time from this handler.
            if (callback != null) {
                callback.onDone();
            }
            PendingTaskQueue queue = PendingTaskQueue.INSTANCE;
            if (!queue.getPendingTasks().isEmpty()) {
                queue.runNext();
            }


        }
    }

}
