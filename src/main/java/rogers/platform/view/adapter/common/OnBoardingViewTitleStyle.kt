package rogers.platform.view.adapter.common

/**
 * This class represents a onboarding view title style that will be used to render the view.
 */
data class OnBoardingViewTitleStyle(
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val textAppearance: Int,
        val gravity: Int,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int)
