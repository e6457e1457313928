/*
 * Abstract activity base that keeps a public list of tracked items; reportEvent matches items by
 * type code and sends each match's label through the ForwardingListener singleton.
 */
package dranotor;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.router.ForwardingListener;

import app.model5.Item;

public abstract class CRONY extends AppCompatActivity {

    public final List<Item> rtbEventTrackList = new ArrayList<>();

    /**
     * Each matching item sends its own event, so duplicate types send repeatedly; no match sends
     * nothing.
     */
    public synchronized void reportEvent(int type) {
        for (Item object : rtbEventTrackList) {
            if (type == object.getType()) {
                realReportEvent(type, object.getLabel());
            }
        }
    }

    private void realReportEvent(int type, String rtbId) {
        ForwardingListener.getInstance().sendEvent(rtbId, null, null, null);
    }
}
