/*
 * Gives every thread it creates the same name, sets the daemon flag, and returns the thread
 * unstarted.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(val threadName: String, val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, threadName).apply {
        isDaemon = daemon
    }
}
