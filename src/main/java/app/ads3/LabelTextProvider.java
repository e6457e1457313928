package app.ads3;

import app.util.StringTable;

/**
 * Base of the splash controller: its reports carry the splash format.
 */
public abstract class LabelTextProvider extends AdLoader2 {

    @Override
    public String getAdType() {
        return StringTable.splashFormat();
    }
}
