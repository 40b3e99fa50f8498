/*
 * Creates threads that all carry threadName: type 0 sets maximum priority and keeps the daemon
 * status inherited from the creating thread, while every other type, including the 2 set by the
 * secondary constructor, makes a daemon thread.
 */
package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(
    private val threadName: String,
    private val factoryType: Int
) : ThreadFactory {

    constructor(threadName: String, counter: AtomicInteger) : this(threadName, 2)

    override fun newThread(r: Runnable): Thread {
        return when (factoryType) {
            0 -> Thread(r).apply {
                priority = Thread.MAX_PRIORITY
                name = threadName
            }
            1 -> Thread(r, threadName).apply {
                isDaemon = true
            }
            else -> Thread(r, threadName).apply {
                isDaemon = true
            }
        }
    }
}
