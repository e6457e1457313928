/*
 * Receives the result of the install referrer connection. On success it reads the referrer
 * details, builds an ItemRecord from them, serializes it to JSON and hands it to ReferrerTracker
 * for posting. On the unavailable and unsupported codes it clears RemoteStore entries keyed by
 * decoded constants.
 */
package app.attribution;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.config2.RemoteStore;

import app.util.GsonHelper;

import app.strings.StringConstants;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    /**
     * Kept so that the details can be read from, and the connection closed on, the same client
     * that reported here.
     */
    public final InstallReferrerClient client;

    public ReferrerStateListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        ReferrerTracker.instance.passIntI(6269);
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        ReferrerDetails referrerDetails = null;
        ReferrerTracker tracker = ReferrerTracker.instance;
        tracker.passIntL(4117);
        tracker.passIntG(8098);
        tracker.passIntM(8974);
        tracker.appendLopped("snowfall");
        // Codes follow InstallReferrerResponse: 0 is OK, 1 is SERVICE_UNAVAILABLE and 2 is
        // FEATURE_NOT_SUPPORTED; any other code reaches only the trailing calls.
        if (i != 0) {
            if (i == 1) {
                tracker.passIntD(9189);
                tracker.appendSalpians("globbier");
                tracker.passLongF(9701L);
                RemoteStore.clearValue(StringConstants.decodedString70());
            } else if (i == 2) {
                tracker.appendCtenidia("tinglers");
                tracker.passLongH(1014L);
                tracker.passIntB(9382);
                tracker.appendUnsay("octavo");
                tracker.passLongI(8764L);
                RemoteStore.clearValue(StringConstants.decodedString59());
            }
        } else {
            try {
                // This call can throw, for example a RemoteException if the service drops, which
                // leaves referrerDetails null.
                referrerDetails = client.getInstallReferrer();
            } catch (Exception unused) {
                // Missing details are handled below
            }
            if (referrerDetails != null) {
                ReferrerTracker.dispatchReferrer(ReferrerTracker.instance, GsonHelper.getInstance().toJson(ReferrerTracker.accessBuildInfo(ReferrerTracker.instance, referrerDetails)));
                // The connection is closed only after the details have been read and dispatched.
                client.endConnection();
            } else {
                // Records a fixed marker under a decoded key when no details could be read.
                RemoteStore.putValue(StringConstants.decodedString06(), " 7000002");
            }
        }
        tracker.appendEncashed("builded");
        tracker.passIntK(947);
        tracker.passLongJ(3205L);
    }
}
