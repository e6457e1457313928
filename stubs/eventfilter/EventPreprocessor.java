// Stand-in for the Facebook core SDK's EventDeactivationManager (repackaged in the tree as
// eventfilter): drops events whose names the app's settings mark as deprecated. No settings server
// stands behind this stand-in, so the set starts empty.
package eventfilter;

import com.facebook.appevents.AppEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventPreprocessor {
    public static final Set<String> deprecatedEvents = new CopyOnWriteArraySet<>();

    public static void processEvents(List<AppEvent> events) {
        Iterator<AppEvent> it = events.iterator();
        while (it.hasNext()) {
            if (deprecatedEvents.contains(it.next().getName())) {
                it.remove();
            }
        }
    }
}
