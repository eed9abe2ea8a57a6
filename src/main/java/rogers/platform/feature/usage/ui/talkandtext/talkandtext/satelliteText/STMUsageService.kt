/*
 * Declares a Retrofit GET to a URL passed on each call, with a header map, and returns the raw
 * response body in a Single.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface STMUsageService {
    @GET
    fun getSTMUsageApi(
        @Url url: String,
        @HeaderMap apiHeader: HashMap<String, String>

    ): Single<Response<ResponseBody>>

}
