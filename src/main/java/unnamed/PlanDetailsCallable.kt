/*
 * call() returns an unsubscribed Single holding only the first plan-details item; an observable
 * that completes empty makes that Single fail.
 */
package unnamed

import io.reactivex.Single
import java.util.concurrent.Callable
import rogers.platform.feature.usage.ui.plan.PlanInteractor

class PlanDetailsCallable(val interactor: PlanInteractor) : Callable<Any?> {
    override fun call(): Any? = Single.fromObservable(interactor.planDetailsObservable.take(1L))
}
