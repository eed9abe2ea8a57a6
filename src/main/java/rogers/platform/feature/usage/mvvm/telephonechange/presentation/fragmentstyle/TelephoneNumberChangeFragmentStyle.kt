/*
 * Bundles the base, title, search, icon and button styling for a telephone number change screen
 * into one immutable value.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.SearchActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The search icon is a plain Int taken as given; nothing here checks its value.
 */
data class TelephoneNumberChangeFragmentStyle(
    val telephoneNumberChangeBaseFragmentStyle: PlatformBaseFragmentStyle,
    val telephoneNumberChangeTitleTextViewStyle: TextViewStyle,
    val telephoneNumberChangeSearchViewStyle: SearchActionViewStyle,
    val telephoneNumberChangeSearchIcon: Int,
    val telephoneNumberChangeButtonStyle: ButtonViewStyle
)
