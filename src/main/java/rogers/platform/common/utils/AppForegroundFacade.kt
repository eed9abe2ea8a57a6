/*
 * Tracks whether any activity of the application is started and publishes that as a foreground
 * flag. After register hooks in the lifecycle callbacks, a count of started activities drives the
 * subject. The subject starts as true and replays its latest value to each new subscriber.
 * onPostForeground runs a block on the UI scheduler whenever the flag is true.
 */
package rogers.platform.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger
import rogers.platform.common.io.SchedulerFacade

class AppForegroundFacade(private val schedulerFacade: SchedulerFacade,
                          private val logger: Logger) {

    private val foregroundSubject = BehaviorSubject.create<Boolean>()

    fun isAppForegrounded(): Observable<Boolean> = foregroundSubject

    /**
     * The block runs on every true emission, including the replayed current value, and keeps
     * running until the returned Disposable is disposed.
     */
    fun onPostForeground(block: () -> Unit): Disposable {
        return isAppForegrounded()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { isForegrounded ->
                    if (isForegrounded) {
                        block()
                    }
                }
    }

    /**
     * Until this is called the counts never change, so the flag stays at its initial true.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Only the 0→1 and 1→0 transitions emit: starting A (1) emits true, starting B (2) and
        // stopping A (1) emit nothing, and stopping B (0) emits false.
        val startedCount = AtomicInteger(0)

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (startedCount.incrementAndGet() == 1) {
                // At least 1 activity is started, so the app must be in the foreground
                foregroundSubject.onNext(true)
                logger.i { "onActivityStarted: App is in the foreground" }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedCount.decrementAndGet() == 0) {
                // All activities stopped, so the app must be in the background
                foregroundSubject.onNext(false)
                logger.i { "onActivityStopped: App is in the background" }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }
    }

    init {
        // by default the app is considered to be foregrounded at the start
        foregroundSubject.onNext(true)
    }

}
