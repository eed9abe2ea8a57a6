/*
 * Sends the satellite usage request. The builder supplies the URL and headers, Retrofit sends the
 * request, and shared extensions check for micro-service errors and convert the body to
 * SatelliteUsageResponseList.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model.SatelliteUsageResponseList
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

class SatelliteUsageApi(
    private val retrofit: Retrofit,
    private val requestBuilder: SatelliteUsageRequestBuilder
) {
    /**
     * This is created once per instance from the Retrofit passed in.
     */
    private val stmUsageService: STMUsageService =
        retrofit.create(STMUsageService::class.java)

    fun getSTMUsageDetails(): Single<SatelliteUsageResponseList> {

        // The URL and headers are built when this method is called, not on subscribe, so
        // resubscribing the same Single reuses the same transaction id.
        val url: String = requestBuilder.getSatelliteUsageUrl()
        val map: HashMap<String, String> = requestBuilder.getHeaderMaps()


        return stmUsageService.getSTMUsageApi(
            url, apiHeader = map
        )
            .checkMicroServiceApiErrors(retrofit)
            .convertToType(retrofit, SatelliteUsageResponseList::class.java)
    }

}
