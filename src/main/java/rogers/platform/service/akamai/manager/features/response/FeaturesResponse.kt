package rogers.platform.service.akamai.manager.features.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.akamai.manager.features.response.model.AccountRegex
import rogers.platform.service.akamai.manager.features.response.model.AirStreamFeature
import rogers.platform.service.akamai.manager.features.response.model.AnalyticsProvinces
import rogers.platform.service.akamai.manager.features.response.model.DataBytesFeature
import rogers.platform.service.akamai.manager.features.response.model.FdmOnboardingFeature
import rogers.platform.service.akamai.manager.features.response.model.FormData
import rogers.platform.service.akamai.manager.features.response.model.MdtFeature
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature
import rogers.platform.service.akamai.manager.features.response.model.SpeedPassFeature
import rogers.platform.service.akamai.manager.features.response.model.TryMeFeature

/**
 * Every property is nullable and defaults to null. A key that is absent or holds JSON null leaves
 * that feature null, so an empty object parses to an instance with all ten fields null.
 */
@JsonClass(generateAdapter = true)
data class FeaturesResponse(
        val usageCarouselBanners: List<OfferBannerFeature>? = null,
        val speedpass: SpeedPassFeature? = null,
        val mdt: List<MdtFeature>? = null,
        val fdmonboarding: List<FdmOnboardingFeature>? = null,
        val tryme: TryMeFeature? = null,
        val airstream: AirStreamFeature? = null,
        val databytes: DataBytesFeature? = null,
        val accountRegex: AccountRegex? = null,
        val analyticsProvinces: AnalyticsProvinces? = null,
        val formdata: FormData? = null
)
