/*
 * Holds the look of one three-column row in a talk-and-text usage table as fixed values: four
 * paddings, a background, a text style and a background style for each column, plus the right
 * column's overage icon, icon text, overage text and highlight styles.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter

import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor values, so a variant
 * style can be made with copy without repeating the rest.
 */
data class TalkAndTextTableRowViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val leftTextAppearance: TextViewTextStyle,
    val midTextAppearance: TextViewTextStyle,
    val rightTextAppearance: TextViewTextStyle,
    val rightIconAppearance: OverageIconStyle,
    val rightIconTextAppearance: TextViewTextStyle,
    val rightOverageTextAppearance: TextViewTextStyle,
    val leftTextBackgroundAppearance: TalkAndTextColumnBackgroundStyle,
    val midTextBackgroundAppearance: TalkAndTextColumnBackgroundStyle,
    val rightTextBackgroundAppearance: TalkAndTextColumnBackgroundStyle,
    val textOverageHighlightBackgroundStyle: OverageHighlightBackgroundStyle)
