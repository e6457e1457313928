/*
 * Supplies a scheduled executor and a general executor service; AdLoadComponent uses the scheduled
 * one.
 */
package app.ads

import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

interface ExecutorProvider {
    val scheduledExecutor: ScheduledExecutorService
    val executor: ExecutorService
}
