/*
 * Carries an app's version name and integer version code as one value.
 */
package rogers.platform.service.common

data class AppInfoModel(
        val appVersionName: String,
        val appVersionCode: Int
)
