/*
 * Receives the price-check result as a Number, clears one RemoteStore key and forwards the double
 * to AdController.reportResult. A non-Number payload throws ClassCastException, and failure only
 * clears a different key.
 */
package adloader;

import app.config2.RemoteStore;
import app.store.EventHandler;
import app.strings.StringConstants;

public final class ConfigCallback implements EventHandler {
    @Override
    public void onSuccess(Object o) {
        onRewardValue(((Number) o).doubleValue());
    }

    public void onRewardValue(double value) {
        RemoteStore.clearValue(StringConstants.decodedString48());
        AdController.forwardResult(AdController.INSTANCE,value);
    }

    @Override
    public void onFailure(String error) {
        RemoteStore.clearValue(StringConstants.decodedString05());
    }

}
