package rogers.platform.view.adapter.common

/**
 * PtpTextInputViewInputStyle.
 * @param paddingBottom the bottom-padding
 * @param paddingLeft the left-padding
 * @param paddingRight  the right-padding
 * @param paddingTop  the top-padding
 * @param background  the background resource id
 * @param errorBackground  the error-background resource id
 * @param textAppearance the text-appearance resource id
 * @param gravity the gravity value
 * @param inputType the input-type value
 * @param lineSpacingMultiplier the line-spacing-multiplier value
 * @param textColorHint the text-color-hint value
 * @param maxLength  the max-length value
 * @param ellipsize the ellipsize value
 * @param imeOptions the ime-options value
 * @param lines the lines value
 * */
data class PtpTextInputViewInputStyle(
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val background: Int,
        val errorBackground: Int,
        val textAppearance: Int,
        val gravity: Int,
        val inputType: Int,
        val lineSpacingMultiplier: Float,
        val textColorHint: Int,
        val maxLength: Int,
        val ellipsize: Int,
        val imeOptions: Int,
        val lines: Int
)
