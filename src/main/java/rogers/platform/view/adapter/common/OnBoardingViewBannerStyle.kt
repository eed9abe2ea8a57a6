/*
 * Margins and a scale type value, compared field by field as a data class.
 */
package rogers.platform.view.adapter.common

data class OnBoardingViewBannerStyle(
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val scaleType: Int
)
