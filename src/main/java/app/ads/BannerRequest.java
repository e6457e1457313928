package app.ads;

/** The banner ad-get: host, path, body fields, priority and listener, plus the banner's size and place. */
public class BannerRequest extends NetworkRequest {
    public BannerRequest(RequestHolder holder, BannerRequestBody body) {
        super(holder.name, holder.message, holder.category, holder.location, holder.severity);
        put("ad_type", body.getAdType().getDisplayName());
        put("location", body.getLocation());
        put("imp_depth", body.getImpressionDepth());
        put("banner_w", body.getWidth());
        put("banner_h", body.getHeight());
    }
}
