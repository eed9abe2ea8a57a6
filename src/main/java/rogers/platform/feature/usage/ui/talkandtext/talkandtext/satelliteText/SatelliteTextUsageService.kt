/*
 * This is an injectable wrapper that exposes the satellite usage call as an Observable.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText

import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model.SatelliteUsageResponseList

class SatelliteTextUsageService @Inject constructor(
    private val usageApi: SatelliteUsageApi
) {
    /**
     * Converting the Single means subscribers get one item and then completion, or only the error.
     */
    fun fetchSTMTextUsageDetails(): Observable<SatelliteUsageResponseList> {
        return usageApi.getSTMUsageDetails().toObservable()
    }
}
