/*
 * Holds one targeting entry for a feature flag: language, OS platform, and the minimum and maximum
 * OS and app versions, all kept as strings.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliesTo(
    val language: String,
    val osPlatform: String,
    val minOsVersion: String,
    val maxOsVersion: String,
    val minVersion: String,
    val maxVersion: String
){
    companion object{
        const val ANDROID_OS = "Android"
    }
}
