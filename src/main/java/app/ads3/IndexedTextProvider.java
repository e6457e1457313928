package app.ads3;

import app.util.StringTable;

/**
 * Base of the feed-native controller: its reports carry the native format.
 */
public abstract class IndexedTextProvider extends AdLoader2 {

    @Override
    public String getAdType() {
        return StringTable.nativeFormat();
    }
}
