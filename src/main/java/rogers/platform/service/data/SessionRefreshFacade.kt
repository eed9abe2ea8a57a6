/*
 * Emits true every thirty minutes into a subject seeded with false, so subscribers get the latest
 * value at once and then each tick after startSessionRefreshInterval runs.
 */
package rogers.platform.service.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade

class SessionRefreshFacade(
  private val schedulerFacade: SchedulerFacade
) {

  private val disposables = CompositeDisposable()
  private val sessionRefreshSubject = BehaviorSubject.createDefault(false)

  fun getSessionRefreshObservable(): Observable<Boolean> {
    return sessionRefreshSubject
  }

  fun startSessionRefreshInterval() {
    // Clearing disposes any earlier timer, so repeated starts never leave two intervals running.
    disposables.clear()
    disposables.add(
      Observable
        .interval(30L, TimeUnit.MINUTES)
        .subscribeOn(schedulerFacade.io())
        .observeOn(schedulerFacade.ui())
        .subscribe(
          {
            // Each tick pushes true, and nothing here sets the subject back to false.
            sessionRefreshSubject.onNext(true)
          },
          {
            // errors are ignored
          }
        )
    )
  }
}
