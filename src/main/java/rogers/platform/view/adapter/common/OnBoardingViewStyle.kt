package rogers.platform.view.adapter.common

/**
 * This class represents a onboarding view style that will be used to render the view.
 */
data class OnBoardingViewStyle(
        val adapterViewType: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val bannerStyle: OnBoardingViewBannerStyle,
        val titleStyle: OnBoardingViewTitleStyle,
        val contentStyle: OnBoardingViewContentStyle)
