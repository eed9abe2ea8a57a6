/*
 * On each tick, ignoring its Long value, asks the view to pulse.
 */
package rogers.platform.feature.databytes.ui.databytes.session

internal class PulseTickHandler(
    private val view: DataBytesSessionContract.View
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        view.showPulseAnimation()
    }
}
