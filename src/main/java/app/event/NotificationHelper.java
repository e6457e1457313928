package app.event;

import app.toolkit.AdRequestResult;
import app.toolkit.AppInfo;
import app.toolkit.AppListUtils;
import app.toolkit.DateUtils;
import app.toolkit.DensityUtils;
import app.toolkit.PrefsStore;

import airing.DEMIROBE;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.config2.RemoteStore;

import app2.CacheSizeCalculator;
import app2.FileSizeHelper;
import app2.LookupStrings;
import app2.ResourceHelper;
import app2.AdSettingModel;
import app2.TextLayoutHelper;

import kotlin.Unit;

import onz.ect.R;

import puntos.CREPONS;

public final class NotificationHelper {
    public static final NotificationBuilder Companion = new NotificationBuilder(null);

    public static final class NotificationBuilder {
        public NotificationBuilder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public NotificationBuilder() {
        }

        // Does nothing if a notification tagged with this type is already shown; otherwise clears all and posts a new one.
        public final synchronized void showNotification(Context context, Integer num, String str, String str2, String str3, String str4) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
                        String tag = statusBarNotification.getTag();
                        if (tag != null && new Regex("-?\\d+(\\.\\d+)?").matches(tag)) {
                            int parseInt = Integer.parseInt(statusBarNotification.getTag());
                            if (num != null && num.intValue() == parseInt) {
                                return;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            notificationManager.cancelAll();
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(num), String.valueOf(num), 4);
                notificationChannel.setShowBadge(true);
                new AudioAttributes.Builder().setUsage(5).setContentType(1).build();
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationChannel.setDescription("Push Notification");
                notificationManager.createNotificationChannel(notificationChannel);
            }
            buildAndPost(context, num, str, str2, str3, str4);
        }

        public final void buildAndPost(Context context, Integer num, String str, String str2, String str3, String str4) {
            RemoteViews remoteViews;
            RemoteViews remoteViews2;
            int iMin;
            try {
                Intent intent = new Intent(context, DEMIROBE.class);
                intent.putExtra("governor", 1001);
                intent.putExtra("madwomen", num);
                intent.putExtra("couches", str4);
                intent.setFlags(268435456);
                if (num != null && num.intValue() == 1) {
                    String string = ResourceHelper.getString(context, R.string.varicoid);
                    String string2 = ResourceHelper.getString(context, R.string.torfel);
                    int start = StringsKt.indexOf(string2, string, 0, false);
                    int end = StringsKt.indexOf(string2, string, 0, false) + string.length();
                    SpannableString spannableString = new SpannableString(string2);
                    if (start >= 0 && end <= string2.length()) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithText(remoteViews, remoteViews2, spannableString, context, R.string.daily, R.drawable.skywalks);
                    intent.putExtra("vasalled", "incites");
                } else if (num != null && num.intValue() == 2) {
                    String string3 = context.getResources().getText(R.string.rezone).toString();
                    String string4 = ResourceHelper.getString(context, R.string.slabs).toString();
                    int start = StringsKt.indexOf(string4, string3, 0, false);
                    int end = StringsKt.indexOf(string4, string3, 0, false) + string3.length();
                    SpannableString spannableString2 = new SpannableString(string4);
                    if (start >= 0 && end <= string4.length()) {
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString2.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString2);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithText(remoteViews, remoteViews2, spannableString2, context, R.string.toilet, R.drawable.awarder);
                    intent.putExtra("vasalled", "incites");
                } else if (num != null && num.intValue() == 3) {
                    String string5 = ResourceHelper.getString(context, R.string.hypnoses);
                    AppInfo appInfo = AppListUtils.getAppInfo(str);
                    String str5 = (appInfo != null ? appInfo.getAppName() : "") + " " + ResourceHelper.getString(context, R.string.thimber);
                    int start = StringsKt.indexOf(str5, string5, 0, false);
                    int end = StringsKt.indexOf(str5, string5, 0, false) + string5.length();
                    SpannableString spannableString3 = new SpannableString(str5);
                    if (start >= 0 && end <= str5.length()) {
                        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString3.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString3);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithText(remoteViews, remoteViews2, spannableString3, context, R.string.peiser, R.drawable.rasgado);
                    intent.putExtra("vasalled", "pickel");
                    intent.putExtra("animized", str);
                } else if (num != null && num.intValue() == 4) {
                    String string6 = ResourceHelper.getString(context, R.string.chirper);
                    String string7 = ResourceHelper.getString(context, R.string.fwz);
                    int start = StringsKt.indexOf(string7, string6, 0, false);
                    int end = StringsKt.indexOf(string7, string6, 0, false) + string6.length();
                    SpannableString spannableString4 = new SpannableString(string7);
                    if (start >= 0 && end <= string7.length()) {
                        spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString4.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString4);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithText(remoteViews, remoteViews2, spannableString4, context, R.string.cusser, R.drawable.therapy);
                    intent.putExtra("vasalled", "lunk");
                } else if (num != null && num.intValue() == 5) {
                    String str6 = AdSettingModel.INSTANCE.getTemperature() + 2 + "°C";
                    String formattedString = ResourceHelper.getFormattedString(context, R.string.mmf, str6);
                    int start = StringsKt.indexOf(formattedString, str6, 0, false);
                    int end = StringsKt.indexOf(formattedString, str6, 0, false) + str6.length();
                    SpannableString spannableString5 = new SpannableString(formattedString);
                    if (start >= 0 && end <= formattedString.length()) {
                        spannableString5.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString5.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString5);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithImage(remoteViews, remoteViews2, spannableString5, context, R.string.deair, R.drawable.enlodge);
                    intent.putExtra("vasalled", "oneism");
                } else if (num != null && num.intValue() == 6) {
                    // Starts from a random count when nothing is stored, otherwise lowers the stored count by a random step.
                    int i = PrefsStore.getInt("nax", 0);
                    if (i == 0) {
                        iMin = i + RangesKt.random(new IntRange(6, 20), Random.Default);
                    } else {
                        if (4 <= i && i < 10) {
                            iMin = i - RangesKt.random(new IntRange(0, 3), Random.Default);
                        } else {
                            if (!(10 <= i && i < 41)) {
                                iMin = i > 40 ? i - RangesKt.random(new IntRange(0, 20), Random.Default) : i;
                            } else {
                                iMin = i - RangesKt.random(new IntRange(0, 5), Random.Default);
                            }
                        }
                    }
                    PrefsStore.putInt("yearns", iMin);
                    String str7 = iMin + " " + ResourceHelper.getString(context, R.string.kulaite);
                    String formattedString2 = ResourceHelper.getFormattedString(context, R.string.ampulla, str7);
                    int start = StringsKt.indexOf(formattedString2, str7, 0, false);
                    int end = StringsKt.indexOf(formattedString2, str7, 0, false) + str7.length();
                    SpannableString spannableString6 = new SpannableString(formattedString2);
                    if (start >= 0 && end <= formattedString2.length()) {
                        spannableString6.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString6.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString6);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithImage(remoteViews, remoteViews2, new SpannableString(spannableString6), context, R.string.enclose, R.drawable.greyed);
                    intent.putExtra("vasalled", "folles");
                } else if (num != null && num.intValue() == 7) {
                    double cacheSize = CacheSizeCalculator.INSTANCE.calculateCacheSize(context);
                    Map formattedSize = FileSizeHelper.INSTANCE.formatSize(cacheSize);
                    String str8 = (String) formattedSize.get("unit");
                    String str9 = ((Double) formattedSize.get("size")).doubleValue() + " " + str8 + " ";
                    String str10 = str9 + ResourceHelper.getString(context, R.string.glanders);
                    String formattedString3 = ResourceHelper.getFormattedString(context, R.string.lichwake, str10);
                    int start = StringsKt.indexOf(formattedString3, str10, 0, false);
                    int end = StringsKt.indexOf(formattedString3, str10, 0, false) + str10.length();
                    SpannableString spannableString7 = new SpannableString(formattedString3);
                    if (start >= 0 && end <= formattedString3.length()) {
                        spannableString7.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString7.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString7);
                    if (Build.VERSION.SDK_INT >= 28) {
                        remoteViews.setImageViewBitmap(R.id.foremilk, ResourceHelper.getBitmap(context, R.drawable.prester));
                    }
                    remoteViews.setTextViewText(R.id.tennisy, spannableString7);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithImage(remoteViews, remoteViews2, spannableString7, context, R.string.imperils, R.drawable.prester);
                    intent.putExtra("vasalled", "chiliast");
                } else if (num != null && num.intValue() == 8) {
                    String str11 = ResourceHelper.getString(context, R.string.chunked);
                    String str12 = ResourceHelper.getString(context, R.string.ridgiest);
                    int start = StringsKt.indexOf(str12, str11, 0, false);
                    int end = StringsKt.indexOf(str12, str11, 0, false) + str11.length();
                    SpannableString spannableString8 = new SpannableString(str12);
                    if (start >= 0 && end <= str12.length()) {
                        spannableString8.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString8.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString8);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithImage(remoteViews, remoteViews2, spannableString8, context, R.string.awink, R.drawable.jackshea);
                    intent.putExtra("vasalled", "enfranch");
                } else if (num != null && num.intValue() == 9) {
                    // Starts from a random count when nothing is stored, otherwise lowers the stored count by a random step.
                    int i = PrefsStore.getInt("nax", 0);
                    if (i == 0) {
                        iMin = RangesKt.random(new IntRange(6, 20), Random.Default);
                    } else {
                        if (4 <= i && i < 10) {
                            iMin = i - RangesKt.random(new IntRange(0, 3), Random.Default);
                        } else if (10 <= i && i < 41) {
                            iMin = i - RangesKt.random(new IntRange(0, 5), Random.Default);
                        } else if (i > 40) {
                            iMin = i - RangesKt.random(new IntRange(0, 20), Random.Default);
                        } else {
                            iMin = i;
                        }
                    }
                    PrefsStore.putInt("yearns", iMin);
                    String str13 = iMin + " " + ResourceHelper.getString(context, R.string.kulaite);
                    String formattedString4 = ResourceHelper.getFormattedString(context, R.string.cusso, str13);
                    int start = StringsKt.indexOf(formattedString4, str13, 0, false);
                    int end = StringsKt.indexOf(formattedString4, str13, 0, false) + str13.length();
                    SpannableString spannableString9 = new SpannableString(formattedString4);
                    if (start >= 0 && end <= formattedString4.length()) {
                        spannableString9.setSpan(new ForegroundColorSpan(Color.parseColor("#FF002B")), start, end, 18);
                        spannableString9.setSpan(new AbsoluteSizeSpan(18, true), start, end, 18);
                    }
                    remoteViews = buildCollapsedView(context, num, spannableString9);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.immy);
                    fillViewsWithImage(remoteViews, remoteViews2, spannableString9, context, R.string.hxh, R.drawable.dials);
                    intent.putExtra("vasalled", "incites");
                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.ballsy);
                    remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.ballsy);
                }
                intent.putExtra("bescurvy", "NORMAL");
                PendingIntent activity = PendingIntent.getActivity(context, 1001, intent, 201326592);
                int i2 = R.id.workshop;
                remoteViews.setOnClickPendingIntent(i2, activity);
                remoteViews2.setOnClickPendingIntent(i2, activity);
                int i3 = R.id.mutulary;
                remoteViews.setOnClickPendingIntent(i3, activity);
                remoteViews2.setOnClickPendingIntent(i3, activity);
                Intent intent2 = new Intent();
                intent2.setFlags(268435456);
                PendingIntent.getActivities(context, 1001, new Intent[]{intent2}, 201326592);
                NotificationCompat.Builder builderSetPriority = new NotificationCompat.Builder(context, String.valueOf(num)).setSmallIcon(R.drawable.impasto).setPriority(1);
                if (Build.VERSION.SDK_INT >= 31) {
                    builderSetPriority.setCustomContentView(remoteViews2);
                    remoteViews.setViewLayoutMargin(i3, 5, 0.0f, 1);
                    remoteViews.setViewLayoutMargin(i3, 3, 0.0f, 1);
                    remoteViews.setViewLayoutMargin(i3, 0, 0.0f, 1);
                    remoteViews.setViewLayoutMargin(i3, 1, 0.0f, 1);
                    remoteViews.setViewLayoutMargin(i3, 2, 0.0f, 1);
                    remoteViews.setViewLayoutMargin(i3, 4, 0.0f, 1);
                    builderSetPriority.setCustomBigContentView(remoteViews);
                } else {
                    remoteViews.setViewVisibility(R.id.imponed, 0);
                    builderSetPriority.setCustomContentView(remoteViews);
                }
                NotificationManagerCompat.from(context).notify(String.valueOf(num), 1001, builderSetPriority.build());
                if ((num == null || num.intValue() != 1) && ((num == null || num.intValue() != 2) && ((num == null || num.intValue() != 3) && (num == null || num.intValue() != 4)))) {
                    String str14 = "nurling_" + str2;
                    PrefsStore.putInt(str14, PrefsStore.getInt(str14, 0) + 1);
                    String str15 = "iax_" + str3;
                    PrefsStore.putInt(str15, PrefsStore.getInt(str15, 0) + 1);
                }
                PrefsStore.putLong("pinjra", DateUtils.currentTimeMillis());
                PrefsStore.putLong("pinjra_" + num, DateUtils.currentTimeMillis());
                if (num != null && num.intValue() == 5) {
                    PrefsStore.putLong("forensic_" + str2, System.currentTimeMillis());
                } else if (num != null && num.intValue() == 6) {
                    PrefsStore.putLong("enol_" + str2, System.currentTimeMillis());
                } else if (num != null && num.intValue() == 7) {
                    PrefsStore.putLong("goths_" + str2, System.currentTimeMillis());
                } else if (num != null && num.intValue() == 8) {
                    PrefsStore.putLong("apneas_" + str2, System.currentTimeMillis());
                } else if (num != null && num.intValue() == 9) {
                    PrefsStore.putLong("feoffers_" + str2, System.currentTimeMillis());
                }
                RemoteStore.dispatchEmpty(LookupStrings.getLookupStringA() + "_" + LookupStrings.getLookupStringH() + "_" + LookupStrings.getLookupStringG() + "_" + num + "_" + str4);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        public final RemoteViews buildCollapsedView(Context context, int i, CharSequence charSequence) throws Exception {
            RemoteViews remoteViews;
            if (Build.VERSION.SDK_INT < 28) {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.ballsy);
            } else {
                TextView textView = new TextView(context);
                textView.setTextSize(16.0f);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(charSequence);
                if (TextLayoutHelper.factory.countLinesLimited(textView, AdRequestResult.getScreenWidth() - DensityUtils.dpToPx(30.0f)) == 1) {
                    if ((AdRequestResult.getScreenHeight() / AdRequestResult.getScreenWidth()) > 1.8d) {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.zoacum);
                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.command);
                    }
                } else if ((AdRequestResult.getScreenHeight() / AdRequestResult.getScreenWidth()) > 1.8d) {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.cosonant);
                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.shreddy);
                }
            }
            remoteViews.setOnClickPendingIntent(R.id.mutulary, null);
            Intent intent = new Intent(context, CREPONS.class);
            intent.putExtra("governor", 1001);
            intent.putExtra("madwomen", i);
            remoteViews.setImageViewBitmap(R.id.axiolite, ResourceHelper.getBitmap(context, R.drawable.gaveled));
            int i2 = R.id.firedog;
            remoteViews.setTextViewText(i2, ResourceHelper.getString(context, R.string.babloh));
            remoteViews.setOnClickPendingIntent(i2, PendingIntent.getBroadcast(context, 1001, intent, 335544320));
            return remoteViews;
        }

        public final void fillViewsWithText(RemoteViews remoteViews, RemoteViews remoteViews2, SpannableString spannableString, Context context, int i, int i2) throws Exception {
            if (Build.VERSION.SDK_INT >= 28) {
                remoteViews.setImageViewBitmap(R.id.foremilk, ResourceHelper.getBitmap(context, i2));
                remoteViews2.setImageViewBitmap(R.id.axiolite, ResourceHelper.getBitmap(context, i2));
            }
            remoteViews.setTextViewText(R.id.tennisy, spannableString);
            remoteViews2.setTextViewText(R.id.tennisy, spannableString);
            remoteViews.setTextViewText(R.id.workshop, ResourceHelper.getString(context, i));
            remoteViews2.setTextViewText(R.id.workshop, ResourceHelper.getString(context, R.string.drused));
        }

        public final void fillViewsWithImage(RemoteViews remoteViews, RemoteViews remoteViews2, SpannableString spannableString, Context context, int i, int i2) throws Exception {
            if (Build.VERSION.SDK_INT >= 28) {
                remoteViews.setImageViewBitmap(R.id.foremilk, ResourceHelper.getBitmap(context, i2));
                remoteViews2.setImageViewBitmap(R.id.axiolite, ResourceHelper.getBitmap(context, i2));
            }
            remoteViews.setTextViewText(R.id.tennisy, spannableString);
            remoteViews2.setTextViewText(R.id.tennisy, spannableString);
            remoteViews.setTextViewText(R.id.workshop, ResourceHelper.getString(context, i));
            remoteViews2.setTextViewText(R.id.workshop, ResourceHelper.getString(context, R.string.drused));
        }

        // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
