package rogers.platform.view.adapter.common

/**
 * The middle column of a data row; MiddleTextViewStyleAdapter builds it in this argument order.
 */
data class MiddleTextViewStyle(
        val paddingBottom: Int,
        val paddingLeft: Int,
        val paddingRight: Int,
        val paddingTop: Int,
        val textAppearance: Int,
        val gravity: Int,
        val layout_weight: Float,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int,
        val middleBackground: Int,
        val strikethrough: Boolean,
        val container_marginMiddle: Int
)
