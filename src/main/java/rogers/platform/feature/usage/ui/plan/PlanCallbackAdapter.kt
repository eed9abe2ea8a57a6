package rogers.platform.feature.usage.ui.plan

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

/**
 * Shared RxJava consumer and mapper that forwards values to [handler], picked by [kind].
 */
class PlanCallbackAdapter(
    val handler: Function1<Any?, Any>,
    val kind: Int
) : Function<Any, Any>, Consumer<Any> {
    /**
     * The same kind value picks different targets here and in apply, so kind 1 means onSuccess
     * here but map there. A kind is only meaningful together with the method it reaches.
     */
    override fun accept(it: Any?) {
        when (kind) {
            0 -> `PlanPresenter$onInitializeRequested$1$1`.onResult(it, handler)
            1 -> `PlanPresenter$onInitializeRequested$1$2`.onSuccess(it, handler)
            2 -> `PlanPresenter$onInitializeRequested$1$2`.onError(it, handler)
            3 -> `PlanPresenter$openComparePlansRequested$1`.onSuccess(it, handler)
            4 -> `PlanPresenter$openComparePlansRequested$1`.onError(it, handler)
            5 -> `PlanPresenter$openComparePlansRequested$1$1$2`.onSuccess(it, handler)
            6 -> `PlanPresenter$openComparePlansRequested$1$1$2`.onError(it, handler)
            7 -> `PlanPresenter$openWebChangePlanConfirmed$1$1`.onSuccess(it, handler)
            8 -> `PlanPresenter$openWebChangePlanConfirmed$1$1`.onError(it, handler)
            9 -> `PlanPresenter$trackPlanPageEvent$1`.onSuccess(it, handler)
            10 -> `PlanPresenter$trackPlanPageEvent$1`.onError(it, handler)
            // Every other kind hands the value straight to the handler.
            else -> handler(it)
        }
    }

    /**
     * Kind numbers map independently of accept. Kinds 0 to 5 each reach a fixed target, and any
     * higher kind falls through to the handler.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> `PlanInteractor$getActiveAddons$1$2`.map(t, handler)
            1 -> `PlanPresenter$onInitializeRequested$1$1`.map(t, handler)
            2 -> `PlanPresenter$onInitializeRequested$1$1`.flatMap(t, handler)
            3 -> `PlanPresenter$openComparePlansRequested$1`.map(t, handler)
            4 -> `PlanPresenter$openComparePlansRequested$1$1$1`.map(t, handler)
            5 -> `PlanPresenter$openWebChangePlanConfirmed$1$1`.map(t, handler)
            // Every other kind returns the handler's result for the value.
            else -> handler(t)
        }
    }
}
