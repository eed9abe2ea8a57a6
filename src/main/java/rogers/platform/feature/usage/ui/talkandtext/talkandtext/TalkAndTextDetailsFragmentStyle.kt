/*
 * Bundles the styles for the talk and text details fragment, with separate row styles for the
 * table's title row and its data rows.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class TalkAndTextDetailsFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val mainTitleTextStyle: TextViewStyle,
    val talkAndTextTableTitleViewStyle: TalkAndTextTableRowViewStyle,
    val talkAndTextTableRowViewStyle: TalkAndTextTableRowViewStyle,
    val talkAndTextDividerViewStyle: DividerViewStyle
)
