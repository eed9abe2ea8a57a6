/*
 * Declares an empty JSON model with no properties, marked for a generated adapter.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FdmOnboardingFeature
