/*
 * Creates thread pools that start all their core threads immediately, so the first submitted task
 * does not wait for a thread to be created.
 */
package app.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Static factory methods for Executors */
public final class ExecutorFactory {

  public static ExecutorService newFixedThreadPool(final int size) {
    // PriorityBlockingQueue orders queued tasks by natural ordering, so Runnables passed to
    // execute must be Comparable, as NetworkDispatcher is through its request priority.
    final BlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
    // The core and maximum sizes are equal, so the pool stays at size threads and extra tasks wait
    // in the queue.
    final ExecutorService executor = new ThreadPoolExecutor(
            size, size, 10, TimeUnit.SECONDS, queue);
    ((ThreadPoolExecutor) executor).prestartAllCoreThreads();
    return executor;
  }

  public static ScheduledExecutorService newScheduledThreadPool() {
    // Numbers the threads it creates.
    final ThreadFactory threadFactory = new ThreadFactory() {
      // The counter starts at 1, so threads get suffixes #1, #2, and so on.
      public final AtomicInteger threadNumber = new AtomicInteger(1);

      @Override
      public Thread newThread(final Runnable r) {
        return new Thread(r, "Chartboost Thread #" + threadNumber.getAndIncrement());
      }
    };
    final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(2, threadFactory);
    ((ScheduledThreadPoolExecutor) executor).prestartAllCoreThreads();
    return executor;
  }

}
