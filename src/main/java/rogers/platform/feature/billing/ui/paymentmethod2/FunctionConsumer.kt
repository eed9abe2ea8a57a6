/*
 * Adapts a Kotlin function to an RxJava Consumer: index 0 goes through
 * PaymentMethodConfirmedHandler, and every other index calls the handler directly.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

class FunctionConsumer(
  private val handler: Function1<Any?, Unit>,
  private val callbackIndex: Int
) : Consumer<Any?> {
  override fun accept(value: Any?) = when (callbackIndex) {
    // Only this branch differs from the rest.
    0 -> Unit.also { PaymentMethodConfirmedHandler.invokeHandler(value, handler) }
    1 -> Unit.also { handler(value) }
    2 -> Unit.also { handler(value) }
    3 -> Unit.also { handler(value) }
    4 -> Unit.also { handler(value) }
    else -> Unit.also { handler(value) }
  }
}
