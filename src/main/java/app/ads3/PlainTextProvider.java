package app.ads3;

import app.util.StringTable;

import android.content.Context;

import ad.callback.AdLoadListener;
import app.model2.TreeNode;

/**
 * Base of the banner controller: its reports carry the banner format.
 */
public abstract class PlainTextProvider extends AdLoader2 {
    /** Starts a banner request for the unit; the result goes to the listener. */
    public abstract void initialize(Context context, TreeNode unit, AdLoadListener listener);

    @Override
    public String getAdType() {
        return StringTable.bannerFormat();
    }
}
