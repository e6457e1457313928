package backend;

import java.io.File;
import java.io.IOException;

import OooO.MmkvStore;
import OooO.RateLimiter;
import OooOOO.SessionState;
import app.config2.ConfigManager;
import app.net.ConfigStrings;
import app.session.AppManager;
import app.sync.SyncManager;

/** For tests: the backend stand-in on a free local port, and the app as freshly installed against it. */
public final class FreshInstall {

    public static BackendServer startBackend() throws IOException {
        BackendServer server = new BackendServer(new File("stubs/backend/data"), null);
        server.start(0);
        return server;
    }

    /** Points the app at the server, with empty stores and no token, config, session or sync running. */
    public static void reset(BackendServer server) {
        System.setProperty("backend.url", server.baseUrl());
        for (String store : new String[]{"terrain", "tursio", "lackaday", "agalite"}) {
            MmkvStore.openStore(store).clearAll();
        }
        ConfigStrings.stringConstantD = "";
        AppManager.response = null;
        AppManager.listener = null;
        ConfigManager.instance = null;
        RateLimiter.instance = null;
        SessionState.instance.setSession("", "", "", null, "");
        SyncManager.getInstance().syncing = false;
    }
}
