/*
 * RxJava Consumer that passes each emitted value to a stored function and ignores the function's
 * result.
 */
package unnamed

import io.reactivex.functions.Consumer
import rogers.platform.view.extensions.invokeWithValue

class ConsumerAdapter(val function: (Any) -> Any?, val kind: Int) : Consumer<Any> {

    override fun accept(obj: Any) {
        // Kinds 0 through 13 call the function directly, and any other kind goes through
        // invokeWithValue, so kind only chooses between these two paths.
        when (kind) {
            0 -> function.invoke(obj)
            1 -> function.invoke(obj)
            2 -> function.invoke(obj)
            3 -> function.invoke(obj)
            4 -> function.invoke(obj)
            5 -> function.invoke(obj)
            6 -> function.invoke(obj)
            7 -> function.invoke(obj)
            8 -> function.invoke(obj)
            9 -> function.invoke(obj)
            10 -> function.invoke(obj)
            11 -> function.invoke(obj)
            12 -> function.invoke(obj)
            13 -> function.invoke(obj)
            else -> invokeWithValue(obj, function)
        }
    }
}
