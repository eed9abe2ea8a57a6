/*
 * Holds the complete styling of one data row as immutable values: the outer margins, a background,
 * and styles for the left, middle and right text, icons and column divider. The extended and
 * description slots reuse the left and right text and icon style types.
 */
package rogers.platform.view.adapter.common

data class DataRowViewStyle(
    val adapterViewType: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,

    val background: Int,
    val leftTextViewStyle: LeftTextViewStyle,
    val rightTextViewStyle: RightTextViewStyle,
    val middleTextViewStyle: MiddleTextViewStyle,
    val leftIconViewStyle: DataRowIconViewStyle,
    val rightIconViewStyle: DataRowIconViewStyle,
    val columnDividerBackground: Int,
    val leftExtendedTextViewStyle: LeftTextViewStyle,
    val rightExtendedTextViewStyle: RightTextViewStyle,

    val leftDescriptionTextViewStyle: LeftTextViewStyle,

    val leftDescriptionIconViewStyle: DataRowIconViewStyle
)
