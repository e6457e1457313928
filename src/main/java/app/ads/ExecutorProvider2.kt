/*
 * Supplies a fixed pool of four worker threads and a scheduled pool, each created lazily on first
 * access, so a pool that is never read starts no threads and every later read returns the same
 * instance.
 */
package app.ads

import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

internal class ExecutorProvider2 : ExecutorProvider {

    private val executorService: ExecutorService by lazy { ExecutorFactory.newFixedThreadPool(4) }

    private val scheduledExecutorService: ScheduledExecutorService by lazy { ExecutorFactory.newScheduledThreadPool() }

    override val scheduledExecutor: ScheduledExecutorService get() = scheduledExecutorService

    override val executor: ExecutorService get() = executorService
}
