/*
 * Runs the wrapped block on every call and ignores the Boolean argument, including null.
 */
package rogers.platform.feature.usage.ui.overview.overview

internal class PostInitializeCallback(private val block: () -> Unit) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        block.invoke()
    }
}
