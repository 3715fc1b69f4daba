// Stand-in for anko-commons' doAsync (org.jetbrains.anko), which no registry here serves: runs the
// block on a background thread; an exception it throws is printed and goes no further.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "doAsync").apply { isDaemon = true }
}

fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> {
    val receiver = this
    return backgroundExecutor.submit<Unit> {
        try {
            receiver.task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
