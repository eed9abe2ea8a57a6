/*
 * Adapts a Kotlin lambda to RxJava's Consumer interface, passing each accepted value straight to
 * it.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
