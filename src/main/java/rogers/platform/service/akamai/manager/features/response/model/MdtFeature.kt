package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * One "mdt" entry of the features file; no field of it is read.
 */
@JsonClass(generateAdapter = true)
class MdtFeature
