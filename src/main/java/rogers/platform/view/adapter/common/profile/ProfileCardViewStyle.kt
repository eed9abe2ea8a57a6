package rogers.platform.view.adapter.common.profile

/**
 * The style for Profile Card
 *
 * @param containerStyle    The style for container view
 * @param activateContainerStyle    The style for active container view
 * @param titleStyle        The style for title text view
 * @param descriptionStyle  The style for description text view
 * @param editStyle         The style for edit button text view
 * @param activeIndicatorStyle    The style for active indicator view
 */
data class ProfileCardViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val containerStyle: ProfileCardViewContainerStyle,
    val activateContainerStyle: ProfileCardViewContainerStyle,
    val titleStyle: ProfileCardViewTextStyle,
    val descriptionStyle: ProfileCardViewTextStyle,
    val editStyle: ProfileCardViewTextStyle,
    val activeIndicatorStyle: ProfileCardViewTextStyle
)
