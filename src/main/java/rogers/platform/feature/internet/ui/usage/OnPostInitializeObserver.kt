/*
 * Runs the stored block on every call and ignores the Boolean argument, even when it is null.
 */
package rogers.platform.feature.internet.ui.usage

internal class OnPostInitializeObserver(private val block: () -> Unit) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        block()
    }
}
