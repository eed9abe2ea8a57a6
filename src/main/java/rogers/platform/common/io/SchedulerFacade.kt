package rogers.platform.common.io

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Facade over the Rx schedulers, so callers pick "background" or "main thread" without naming
 * them, and tests can swap them.
 */
open class SchedulerFacade {

    /**
     * For blocking work: network, disk, database.
     */
    open fun io(): Scheduler = Schedulers.io()

    /**
     * The Android main thread, for anything that touches views.
     */
    open fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
