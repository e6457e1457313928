package app.config2;

import app.store.AppPrefs;

import app.session.AppManager;

import ads.loader.AppBootstrap;

import android.text.TextUtils;

import adloader.AdRetryPoller;

/**
 * Single shared entry point for the launch checks. The tokenMissing flag is static and is only
 * ever set to true here, so once start() finds no token, every later checkAccess() call skips
 * start().
 */
public final class LaunchGate {

    /**
     * Set only by start(). Nothing here clears it, so it stays true for the life of the process.
     */
    public static boolean tokenMissing = false;

    public static final LaunchGate INSTANCE = new LaunchGate();

    // Resets the global state; when no token is stored, flags it and asks for a config refresh
    public final void start() {
        echoLongG(4241L);
        AppBootstrap.instance.resetState();

        String token = AppPrefs.getToken();
        // A null token and an empty token both count as missing.
        if (TextUtils.isEmpty(token)) {
            tokenMissing = true;
            AppManager.refreshConfig();
        }
        echoIntD(8532);
        echoIntG(4695);
    }

    // Registers the listener, checks access and runs start() unless the token was found missing
    public final void checkAccess(ToggleListener listener) {
        echoIntC(4453);
        addDamone("subsider");
        // Global state is reset here and again inside start(), so a first call resets it twice.
        AppBootstrap.instance.resetState();
        echoLongD(3718L);
        echoLongB(1248L);
        echoLongE(9338L);
        AppManager.setListener(listener);
        addDiscage("casklike");
        echoIntK(9522);
        echoIntL(6760);
        // Runs before the tokenMissing check, so the listener is notified on both paths.
        fetchAccess(listener);

        // On the first call the flag is still false, so start() runs and may set it.
        if (!tokenMissing) {
            echoIntE(8290);
            start();
            return;
        }

        addVedalias("moraller");
        addKhazens("gigawatt");
        echoIntH(6168);
    }

    /**
     * If settings are already loaded, the listener is told right away and polling starts.
     * Otherwise the same reaction is deferred to a LaunchCallback on ConfigManager.
     */
    public final void fetchAccess(ToggleListener listener) {
        echoIntJ(4307);
        echoIntI(1812);
        echoLongF(9533L);
        AdRetryPoller poller = new AdRetryPoller();

        if (ConfigManager.getInstance().getSettings() != null) {
            listener.onDisabled(true);
            poller.start(true, listener);
            return;
        }

        echoLongA(2296L);
        echoIntF(8365);
        LaunchCallback callback = new LaunchCallback(listener, poller);
        ConfigManager.getInstance().setListener(callback);
        echoIntB(3482);
        echoIntA(6635);
    }

    public final String addVedalias(String s) {
        return s + "vedalias";
    }

    public final int echoIntA(int v) {
        return v;
    }

    public final long echoLongA(long v) {
        return v;
    }

    public final String addDiscage(String s) {
        return s + "discage";
    }

    public final String addDamone(String s) {
        return s + "damone";
    }

    public final long echoLongB(long v) {
        return v;
    }

    public final long echoLongG(long v) {
        return v;
    }

    public final int echoIntB(int v) {
        return v;
    }

    public final int echoIntC(int v) {
        return v;
    }

    public final int echoIntD(int v) {
        return v;
    }

    public final int echoIntE(int v) {
        return v;
    }

    public final long echoLongF(long v) {
        return v;
    }

    public final String addKhazens(String s) {
        return s + "khazens";
    }

    public final int echoIntF(int v) {
        return v;
    }

    public final int echoIntG(int v) {
        return v;
    }

    public final int echoIntH(int v) {
        return v;
    }

    public final int echoIntI(int v) {
        return v;
    }

    public final long echoLongD(long v) {
        return v;
    }

    public final int echoIntJ(int v) {
        return v;
    }

    public final long echoLongE(long v) {
        return v;
    }

    public final int echoIntK(int v) {
        return v;
    }

    public final int echoIntL(int v) {
        return v;
    }
}
