/*
 * Holds report tasks in a lazily created list and sends them one at a time in arrival order.
 * enqueue appends a record pairing a session id with its config. runNext sets fresh device info on
 * the head task's source, sends it through ReportSender, and only then removes it, so a send that
 * throws leaves the task at the head.
 */
package ads.cache;

import java.util.List;

import OooOOO.SessionState;

import app.config3.SessionConfig;

import app.model3.Record;

import app.util.ReportSender;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Queue of pending report tasks
 */
public final class PendingTaskQueue {
    public static final PendingTaskQueue INSTANCE = new PendingTaskQueue();
    public static final Lazy tasks$delegate = LazyKt.lazy(TaskListFactory.INSTANCE);

    public final void enqueue(SessionConfig config, String sessionId) {
        getTasks().add(new Record(sessionId, config));
    }

    public final void runNext() {
        if (!getTasks().isEmpty()) {
            Record task = getTasks().get(0);
            task.getSource().setDeviceInfo(SessionState.instance.buildDeviceInfo());
            // mask 4: the third argument takes its default value
            ReportSender.sendReportV1$default(ReportSender.INSTANCE, task.getSource(), task.getLabel(), null, 4, null);
            getTasks().remove(0);
        }
    }

    public final List<Record> getPendingTasks() {
        return getTasks();
    }

    public final List<Record> getTasks() {
        return (List) tasks$delegate.getValue();
    }
}
