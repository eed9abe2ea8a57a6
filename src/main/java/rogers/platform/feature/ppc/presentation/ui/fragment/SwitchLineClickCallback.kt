package rogers.platform.feature.ppc.presentation.ui.fragment

/**
 * Function0 adapter for the header view that forwards the switch-line click.
 *
 * @param onSwitchLineClick the onSwitchLineClick for this [SwitchLineClickCallback].
 * @see SwitchLineClickCallback.invoke
 */
private class SwitchLineClickCallback(private val onSwitchLineClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        // Every header click is forwarded once, unchanged, with no debouncing or state kept
        // between calls.
        onSwitchLineClick()
    }
}
