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
 * Every property is nullable and has no default. A key that is absent or holds JSON null leaves
 * that feature null, so an empty object parses to an instance with all ten fields null.
 */
@JsonClass(generateAdapter = true)
data class FeaturesResponse(
        val usageCarouselBanners: List<OfferBannerFeature>?,
        val speedpass: SpeedPassFeature?,
        val mdt: List<MdtFeature>?,
        val fdmonboarding: List<FdmOnboardingFeature>?,
        val tryme: TryMeFeature?,
        val airstream: AirStreamFeature?,
        val databytes: DataBytesFeature?,
        val accountRegex: AccountRegex?,
        val analyticsProvinces: AnalyticsProvinces?,
        val formdata: FormData?
)
