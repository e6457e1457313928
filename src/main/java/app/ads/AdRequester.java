package app.ads;

/** The asset cache an impression's views read their files from. */
public class AdRequester {
    public final FileCache fileCache;

    public AdRequester(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
