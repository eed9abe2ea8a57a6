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
    override fun accept(it: Any) {
        when (kind) {
            // Every kind hands the value straight to the handler (the presenter lambda it stands for).
            else -> handler(it)
        }
    }

    /**
     * Kind numbers map independently of accept. Kinds 0 to 5 each reach a fixed target, and any
     * higher kind falls through to the handler.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            // Every kind returns the handler's result for the value.
            else -> handler(t)
        }
    }
}
