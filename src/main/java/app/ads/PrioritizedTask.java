/*
 * Holds one queued download request with its priority, keys and a reference count shared between
 * holders, and hands its DownloadCallback to an executor when released. The constructor increments
 * refCount and release decrements it, so the count tracks how many tasks were built on the same
 * counter. resultRef is emptied with getAndSet(null), so whichever release call takes the callback
 * delivers it and later calls find null.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PrioritizedTask implements Comparable<PrioritizedTask> {

    public final Clock clock;
    public final Priority2 priority;
    public final String requestKey;
    public final String cacheKey;
    public final String tag;
    public final AtomicInteger refCount;
    public final AtomicReference<DownloadCallback> resultRef;
    public final long enqueuedAt;
    public final AtomicInteger retryCount;
    public final String label;

    public PrioritizedTask(
            Clock clock,
            Priority2 priority,
            String requestKey,
            String cacheKey,
            String tag,
            AtomicInteger refCount,
            AtomicReference<DownloadCallback> resultRef,
            long enqueuedAt,
            AtomicInteger retryCount,
            String label) {
        this.clock = clock;
        this.priority = priority;
        this.requestKey = requestKey;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.refCount = refCount;
        this.resultRef = resultRef;
        this.enqueuedAt = enqueuedAt;
        this.retryCount = retryCount;
        this.label = label;
        // Example: two tasks built with the same AtomicInteger leave it at 2 before either
        // releases.
        refCount.incrementAndGet();
    }

    /**
     * With closeArtifacts false, delivery is attempted on every call. enqueuedAt must come from
     * clock.nanoTime(); the latency is converted to milliseconds and then cast to int.
     */
    public void release(Executor delivery, boolean closeArtifacts) {
        // release(true) suppresses callback delivery when other holders are still active.
        if (refCount.decrementAndGet() == 0 || !closeArtifacts) {
            DownloadCallback callback = resultRef.getAndSet(null);
            if (callback != null) {
                // Example: enqueuedAt 1_000_000_000 ns and a current nanoTime of 1_250_000_000 ns
                // give 250 ms, passed to ReleaseRunnable with the current retry count.
                long latencyMs = clock.nanoTime() - enqueuedAt;
                delivery.execute(new ReleaseRunnable(callback, closeArtifacts, (int) TimeUnit.NANOSECONDS.toMillis(latencyMs), retryCount.get()));
            }
        }
    }

    @Override
    public int compareTo(PrioritizedTask other) {
        // Orders by ascending priority value, so a task whose value is 1 sorts before one whose
        // value is 3.
        return priority.getValue() - other.priority.getValue();
    }
}
