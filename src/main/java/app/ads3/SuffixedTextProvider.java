package app.ads3;

import app.util.StringTable;

/**
 * Base of the bidding-round and waterfall loaders: their reports carry the bidding format.
 */
public abstract class SuffixedTextProvider extends AdLoader2 {
    /** Takes the target of a request whose content names one ("x#target#..."). */
    public void handleText(String text) {
    }

    @Override
    public void setTargetUrl(String targetUrl) {
        handleText(targetUrl);
    }

    @Override
    public String getAdType() {
        return StringTable.biddingFormat();
    }
}
