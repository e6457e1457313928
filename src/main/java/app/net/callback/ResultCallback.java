package app.net.callback;

import app.ad.AdData;

/** Receives the material read from an ad, or null when none could be read. */
public interface ResultCallback {
    void onResponse(AdData result);
}
