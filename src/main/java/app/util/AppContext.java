/*
 * Keeps a process-wide Application reference and launches view intents for ad targets and plain
 * URLs. init stores the Application and registers an activity lifecycle listener. If nothing was
 * stored, getApplication looks up the current Application through the framework's ActivityThread
 * by reflection and caches it. openMarketOrLink and openUrl both build ACTION_VIEW intents with
 * FLAG_ACTIVITY_NEW_TASK, so they can be started from a context that is not an Activity.
 * registerLifecycleCallbacks reads the static field directly, so init, or a successful
 * getApplication, must have run before it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lifecycle.LifecycleListener;
import ads.model2.AdEventHolder;

public class AppContext {

    /**
     * Shared by all callers. It is set by init or lazily by getApplication, and
     * registerLifecycleCallbacks reads it without a null check.
     */
    public static Application application;

    // Falls back to ActivityThread.currentApplication() via reflection when not initialised.
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        // Only a successful lookup is cached; if reflection fails, the field stays null and each
        // later call tries again.
        if (application == null) {
            // Every failure, Errors included, is printed and swallowed, so callers receive null
            // instead of an exception.
            try {
                Class<?> aClass = Class.forName("android.app.ActivityThread");
                Method method = aClass.getMethod("currentApplication");
                // currentApplication is a static method, so invoke is given a null receiver and no
                // arguments.
                application = (Application) method.invoke(null, (Object[]) null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    // Tries the Play Store first and falls back to the plain link.
    public static void openMarketOrLink(Context context, AdEventHolder ad){
        // The fallback path reuses this one intent, so the action and new-task flag set here apply
        // to every branch.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        suffixString12("diacetin");
        adjustInt5(9152);
        suffixString1("mystacal");
        suffixString8("swob");
        adjustInt7(7764);
        // A non-empty call-to-action becomes the URI and is sent to the Play Store package. An
        // empty or null one skips straight to the body.
        if(!TextUtils.isEmpty(ad.getCallToAction())){
            try{
                Uri content_url = Uri.parse(ad.getCallToAction());
                intent.setData(content_url);
                suffixString7("spackles");
                adjustLong28(7125);
                // Pinning the intent to the store package means startActivity throws when no
                // activity in that package can handle the URI, and that exception drives the catch
                // branch below.
                intent.setPackage("com.android.vending");
                suffixString16("aphagias");
                adjustLong4(8799);
                adjustInt3(218);
                adjustInt4(1051);
                context.startActivity(intent);
            }catch (Exception e){
                // Any exception from parsing or starting lands here, and the body text is parsed
                // as the URI instead. An exception thrown in this branch is not caught and reaches
                // the caller.
                Uri content_url = Uri.parse(ad.getBody());
                intent.setData(content_url);
                suffixString2("caustify");
                suffixString15("bustics");
                suffixString4("tawsing");
                suffixString10("mowers");
                adjustLong3(5339);
                suffixString5("mijl");
                context.startActivity(intent);
                adjustInt6(478);
                adjustLong8(1234);
            }
        }else{
            // With no call-to-action the body is opened directly. Any failure here, such as a null
            // context or no matching activity, propagates to the caller.
            Uri content_url = Uri.parse(ad.getBody());
            intent.setData(content_url);
            context.startActivity(intent);
            adjustInt1(2612);
            adjustLong5(3331);
        }
    }

    public static int adjustInt1(int t){
        return t + 92478;
    }
    public static String suffixString1(String s){
        return s+"heypen";
    }
    public static String suffixString2(String s){
        return s+"martyrs";
    }
    public static String suffixString3(String s){
        return s+"overbrim";
    }
    public static long adjustLong1(long t){
        return t + 21731;
    }
    public static String suffixString4(String s){
        return s+"helmets";
    }
    public static String suffixString5(String s){
        return s+"peachlet";
    }
    public static String suffixString6(String s){
        return s+"decocts";
    }
    public static long adjustLong2(long t){
        return t + 97638;
    }
    public static int adjustInt2(int t){
        return t+9874;
    }
    public static String suffixString7(String s){
        return s+"horokaka";
    }
    public static String suffixString8(String s){
        return s+"confined";
    }
    public static String suffixString9(String s){
        return s+"bronc";
    }
    public static long adjustLong3(long t){
        return t + 46754;
    }
    public static String suffixString10(String s){
        return s+"gleesome";
    }
    public static long adjustLong4(long t){
        return t + 63494;
    }

    public static int adjustInt3(int t){
        return t+315;
    }
    public static String suffixString11(String s){
        return s+"eupnea";
    }
    public static int adjustInt4(int t){
        return t+73895;
    }
    public static String suffixString12(String s){
        return s+"plows";
    }
    public static String suffixString13(String s){
        return s+"propria";
    }
    public static long adjustLong5(long t){
        return t + 10922;
    }
    public static int adjustInt5(int t){
        return t+59463;
    }
    public static long adjustLong6(long t){
        return t + 69260;
    }
    public static String suffixString14(String s){
        return s+"aping";
    }
    public static long adjustLong28(long t){
        return t + 66387;
    }
    public static int adjustInt6(int t){
        return t + 54396;
    }
    public static long adjustLong7(long t){
        return t + 53830;
    }
    public static long adjustLong8(long t){
        return t + 71945;
    }
    public static String suffixString15(String s){
        return s+"outlands";
    }
    public static int adjustInt7(int t){
        return t+5362;
    }
    public static long adjustLong9(long t){
        return t + 98436;
    }
    public static long adjustLong10(long t){
        return t + 13159;
    }
    public static String suffixString16(String s){
        return s+"linksmen";
    }
    public static int adjustInt8(int t){
        return t + 8332;
    }
    /**
     * A null or empty URL returns without starting anything. Every other failure, including a
     * missing handler for the URI, is printed and swallowed.
     */
    public static void openUrl(Context context, String url){
        try {
            if (TextUtils.isEmpty(url)) {
                adjustInt8(5349);
                adjustInt2(722);
                suffixString14("salmi");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adjustLong9(1649);
            adjustLong10(3564);
            adjustLong7(8029);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            suffixString3("alhacena");
            context.startActivity(intent);
            adjustLong2(4091);
            suffixString6("convite");
            adjustLong1(8199);
            adjustLong6(1654);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    public static void registerLifecycleCallbacks() {
        // Registers a listener whose created and destroyed hooks are empty. This throws
        // NullPointerException if application has not been set yet.
        application.registerActivityLifecycleCallbacks(new LifecycleListener()  {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity){

            }
        });
    }
    /**
     * Stores the Application first so that registerLifecycleCallbacks can use it. Calling init
     * again registers another listener on top of the first.
     */
    public static void init(Application app) {
        application = app;
        registerLifecycleCallbacks();
        suffixString13("ersatz");
        suffixString9("cutins");
        suffixString11("sojas");
    }
}
