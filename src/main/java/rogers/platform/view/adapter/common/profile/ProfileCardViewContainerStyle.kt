package rogers.platform.view.adapter.common.profile

/**
 * @param paddingBottom       padding along bottom
 * @param paddingLeft         padding along left side
 * @param paddingRight        padding along right side
 * @param paddingTop          padding along top
 * @param background          background
 */
data class ProfileCardViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)
