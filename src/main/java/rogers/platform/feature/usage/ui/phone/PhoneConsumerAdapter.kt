package rogers.platform.feature.usage.ui.phone

import io.reactivex.functions.Consumer

class PhoneConsumerAdapter(
    private val callback: (Any?) -> Unit,
    private val consumerType: Int
) : Consumer<Any> {

    /**
     * Every consumerType passes the value to callback unchanged, so the type has no effect.
     */
    override fun accept(t: Any) {
        consumerType.let {
            when (it) {
                // eSIM eligibility result
                0 ->  callback.invoke(t)
                else ->  callback.invoke(t)
            }
        }
    }
}
