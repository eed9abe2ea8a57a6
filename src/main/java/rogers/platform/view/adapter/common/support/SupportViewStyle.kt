/*
 * Groups every per-part style a support row needs; SupportViewHolder compares it as a whole before
 * reapplying.
 */
package rogers.platform.view.adapter.common.support

data class SupportViewStyle(
    val adapterViewType: Int,
    val background: Int,
    val containerStyle: SupportViewContainerStyle,
    val titleStyle: SupportViewTitleStyle,
    val descriptionStyle: SupportViewDescriptionStyle,
    val buttonStyle: SupportViewButtonStyle,
    val supportChatIconStyle: SupportChatIconStyle
)
