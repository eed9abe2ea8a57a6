/*
 * Gathers a telephone number change info screen's settings into one immutable object: five style
 * objects plus two plain Int values.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The bullet margin and icon source are bare Ints with no range check here, and copy can swap any
 * single field while keeping the others.
 */
data class TelephoneNumberChangeInfoFragmentStyle(
    val telephoneNumberChangeInfoBaseFragmentStyle: PlatformBaseFragmentStyle,
    val telephoneNumberStyle: TelephoneNumberViewStyle,
    val telephoneNumberChangeInfoDescriptionTextViewStyle: TextViewStyle,
    val telephoneNumberChangeInfoButtonStyle: ButtonViewStyle,
    val telephoneNumberChangeInfoBulletMargin: Int,
    val telephoneNumberChangeProfileViewStyle: PageActionViewStyle,
    val infoIconSrc: Int
)
