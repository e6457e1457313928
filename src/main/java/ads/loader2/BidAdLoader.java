package ads.loader2;

import ads.model.AdMeta;
import app.ads.init.AdSdkInitializer;
import app.model2.TreeNode;
import app.store.EventHandler;
import app.util.AppContext;

/**
 * Price check of the revenue gate: runs a bidding round for a placement and hands the winning
 * price (eCPM) to the handler, or fails when no bid won.
 */
public final class BidAdLoader {

    public void startPriceCheck(String placementId, final EventHandler handler) {
        TreeNode node = new TreeNode();
        node.setPlacementId(placementId);
        AdSdkInitializer.loadInterstitialAd(AppContext.getApplication(), node, (AdMeta meta) -> {
            if (meta.isEnabled() && meta.rating != null) {
                handler.onSuccess(meta.rating);
            } else {
                handler.onFailure(meta.getUrl());
            }
        });
    }
}
