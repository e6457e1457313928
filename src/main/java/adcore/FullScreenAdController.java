package adcore;

import app.ads3.AdLoader2;
import app.util.StringTable;

/**
 * Base of the full-screen video controller: a request whose content names a target loads that
 * ad (loadAd), and each new group of units is shown in turn (showNextAd). Its reports carry the
 * full-screen video format.
 */
public abstract class FullScreenAdController extends AdLoader2 {

    public abstract void loadAd(String label);

    public abstract void showNextAd();

    @Override
    public void setTargetUrl(String targetUrl) {
        loadAd(targetUrl);
    }

    @Override
    public void notifyDataChanged() {
        showNextAd();
    }

    @Override
    public String getAdType() {
        return StringTable.fullScreenVideoFormat();
    }
}
