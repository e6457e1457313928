/*
 * Runnable wrapper that carries a priority and a mutable sequence number; run simply delegates.
 */
package task;

import org.xutils.common.task.Priority;

public class PriorityTask implements Runnable {
    public final Priority priority;
    public final Runnable runnable;
    /**
     * Not assigned in this class, so it starts at 0.
     */
    public long seq;

    public PriorityTask(Priority priority2, Runnable runnable2) {
        // A null priority becomes DEFAULT, so priority is never null.
        priority = priority2 == null ? Priority.DEFAULT : priority2;
        runnable = runnable2;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
