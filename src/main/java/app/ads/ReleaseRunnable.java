package app.ads;

/** Hands one asset download result to its callback on the executor it is posted to. */
public class ReleaseRunnable implements Runnable {
    public final DownloadCallback callback;
    public final boolean success;
    public final int latencyMs;
    public final int downloads;

    public ReleaseRunnable(DownloadCallback callback, boolean success, int latencyMs, int downloads) {
        this.callback = callback;
        this.success = success;
        this.latencyMs = latencyMs;
        this.downloads = downloads;
    }

    @Override
    public void run() {
        callback.onDownloadResult(success, latencyMs, downloads);
    }
}
