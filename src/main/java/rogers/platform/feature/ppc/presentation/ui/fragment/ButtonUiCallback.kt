package rogers.platform.feature.ppc.presentation.ui.fragment

/**
 * Function0 adapter for the button UI that delegates to the passed `callback`.
 *
 * @param callback the callback invoked by this [ButtonUiCallback].
 * @see ButtonUiCallback.invoke
 */
@Suppress("LambdaLast")
private class ButtonUiCallback(private val callback: () -> Unit) : () -> Unit {
    /**
     * Each invocation runs the wrapped callback exactly once, synchronously, with no state kept
     * between calls.
     */
    override operator fun invoke() {
        callback()
    }
}
