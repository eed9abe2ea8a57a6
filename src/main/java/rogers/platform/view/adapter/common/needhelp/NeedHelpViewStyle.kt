/*
 * Groups an adapter view type with the text appearances for a need-help title, description and
 * link.
 */
package rogers.platform.view.adapter.common.needhelp

import rogers.platform.view.adapter.common.TextViewTextStyle

data class NeedHelpViewStyle(val adapterViewType: Int, val titleTextAppearance: TextViewTextStyle, val descriptionTextAppearance: TextViewTextStyle, val linkTextAppearance: TextViewTextStyle)
