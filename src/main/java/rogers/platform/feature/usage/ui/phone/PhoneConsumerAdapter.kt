package rogers.platform.feature.usage.ui.phone

import io.reactivex.functions.Consumer

class PhoneConsumerAdapter(
    private val c: (Any?) -> Unit,
    private val consumerType: Int
) : Consumer<Any> {

    /**
     * Every consumerType passes the value to c unchanged, so the type has no effect.
     */
    override fun accept(t: Any) {
        consumerType.let {
            when (it) {
                // eSIM eligibility result
                0 ->  c.invoke(t)
                else ->  c.invoke(t)
            }
        }
    }
}
