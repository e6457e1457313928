package app.ads3;

import app.util.StringTable;

/**
 * Base of the interstitial controller: its reports carry the interstitial format.
 */
public abstract class CountedTextProvider extends AdLoader2 {

    @Override
    public String getAdType() {
        return StringTable.interstitialFormat();
    }
}
