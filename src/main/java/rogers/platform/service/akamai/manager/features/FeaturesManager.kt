/*
 * Downloads the features document and keeps its sections as fields that callers read after
 * initialize. In EAS demo mode for a FIDO session, each section that is present in the network
 * response is taken instead from a bundled asset file. Otherwise only non-null sections overwrite
 * the current values, so earlier values or defaults survive a partial or failed response.
 */
package rogers.platform.service.akamai.manager.features

import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import rogers.platform.common.io.FileFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.features.response.FeaturesResponse
import rogers.platform.service.akamai.manager.features.response.model.AccountRegex
import rogers.platform.service.akamai.manager.features.response.model.AirStreamFeature
import rogers.platform.service.akamai.manager.features.response.model.AnalyticsProvinces
import rogers.platform.service.akamai.manager.features.response.model.DataBytesFeature
import rogers.platform.service.akamai.manager.features.response.model.FormData
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature
import rogers.platform.service.akamai.manager.features.response.model.TryMeFeature
import retrofit2.http.Url

class FeaturesManager(private val provider: Provider) {

    /**
     * Each section stays null until a response carries it, and a missing section leaves the
     * previous value in place.
     */
    var airStream: AirStreamFeature? = null
    var offerBanners: List<OfferBannerFeature>? = null
    var dataBytes: DataBytesFeature? = null
    var accountRegex: AccountRegex? = null
    private var tryme: TryMeFeature? = null
    private var analyticsProvinces: AnalyticsProvinces? = null
    private var formData: FormData? = null

    /**
     * Created at construction from the provider's Retrofit.
     */
    private val featuresService = provider.getRetrofit().create(FeaturesService::class.java)

    fun analyticsProvinces(): AnalyticsProvinces? = analyticsProvinces

    fun initialize(): Completable {
        return featuresService.getFeatures(provider.getAkamaiPaths().getFeaturesPath())
            .onErrorReturn { FeaturesResponse() }
            .doOnSuccess { response ->
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(FeaturesResponse::class.java)
                // isFido is only evaluated when demo mode is on, because && short-circuits, which
                // avoids the provider's blocking session read otherwise.
                if(provider.getDemoModeFacade().isEasDemoMode && provider.isFido()){
                    // Parsed from the bundled asset on the calling thread; a section missing from
                    // that file yields null.
                    val localfeaturesResponse = jsonAdapter.fromJson(provider.getFileFacade().readFileFromAssetsSync("demo/eas/usageCarouselBanners.json"))
                    with(response) {
                        // The network section only decides whether to copy; the value copied comes
                        // from the local file and may be null.
                        if (airstream != null) {
                            airStream = localfeaturesResponse?.airstream
                        }
                        if (usageCarouselBanners != null) {
                            offerBanners = localfeaturesResponse?.usageCarouselBanners
                        }
                        if (databytes != null) {
                            dataBytes = localfeaturesResponse?.databytes
                        }
                        if (accountRegex != null) {
                            this@FeaturesManager.accountRegex = localfeaturesResponse?.accountRegex
                        }
                        if (tryme != null) {
                            this@FeaturesManager.tryme = localfeaturesResponse?.tryme
                        }
                        if (analyticsProvinces != null) {
                            this@FeaturesManager.analyticsProvinces = localfeaturesResponse?.analyticsProvinces
                        }
                    }
                }
                else {
                    // Don't just set it directly.  The response could be empty, but we want to use the default.
                    with(response) {
                        if (airstream != null) {
                            airStream = airstream
                        }
                        if (usageCarouselBanners != null) {
                            offerBanners = usageCarouselBanners
                        }
                        if (databytes != null) {
                            dataBytes = databytes
                        }
                        if (accountRegex != null) {
                            this@FeaturesManager.accountRegex = accountRegex
                        }
                        if (tryme != null) {
                            this@FeaturesManager.tryme = tryme
                        }
                        if (analyticsProvinces != null) {
                            this@FeaturesManager.analyticsProvinces = analyticsProvinces
                        }

                        // formData has no public getter here and is only set from the network
                        // response.
                        if (formdata != null) {
                            formData = formdata
                        }
                    }
                }
            }
            .ignoreElement()
    }

    /**
     * Dependencies that FeaturesManager reads during construction and initialize.
     */
    interface Provider {
        fun getRetrofit(): Retrofit
        fun getAkamaiPaths(): AkamaiPathsProvider
        fun isFido(): Boolean
        fun getDemoModeFacade(): DemoModeFacade
        fun getFileFacade(): FileFacade

    }

    private interface FeaturesService {
        @GET
        fun getFeatures(@Url path: String): Single<FeaturesResponse>
    }
}
