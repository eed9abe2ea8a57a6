/*
 * Records, through the PreferenceFacade, the timestamp at which the temporary suspension banner
 * was last dismissed.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.common.utils.PreferenceFacade

internal class TemporarySuspensionBannerDismissedSaver(
    private val preferenceFacade: PreferenceFacade
) : (@ParameterName("timestamp") String?) -> Unit {
    override fun invoke(timestamp: String?) {
        // A null timestamp throws here because of !!.
        preferenceFacade.markLastTemporarySuspensionBannerDismissedTimestamp(timestamp!!)
    }
}
