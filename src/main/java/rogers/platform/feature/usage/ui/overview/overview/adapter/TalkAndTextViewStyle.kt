/*
 * Bundles every style value a talk-and-text usage view needs into one holder, with matching
 * minutes and text entries for value, label and overage highlight.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * As a data class it gets equals, hashCode and copy from all sixteen properties, so a variant can
 * be made by copying with one field changed.
 */
data class TalkAndTextViewStyle(
    val background: Int,
    val callIconStyle: CallIconStyle,
    val alertIconStyle: AlertIconStyle,
    val minutesValueStyle: TextViewTextStyle,
    val minutesOverageHighlightBackgroundStyle: OverageHighlightBackgroundStyle,
    val minutesTextStyle: TextViewTextStyle,
    val textIconStyle: TextIconStyle,
    val textValueStyle: TextViewTextStyle,
    val textOverageHighlightBackgroundStyle: OverageHighlightBackgroundStyle,
    val textTextStyle: TextViewTextStyle,
    val dividerBackgroundStyle: DividerBackgroundStyle,
    val talkTextChevronStyle: ChevronIconStyle,
    val viewDetailsTextStyle: TextViewTextStyle,
    val unlimitedTextStyle: TextViewTextStyle,
    val talkTextViewDetailsBgStyle: TalkTextViewDetailsBgStyle,
    val talkTextOverageValueStyle: TextViewTextStyle
)
