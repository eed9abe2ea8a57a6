/*
 * Holds styling for the permissions screen: a base fragment style, the icon-switch and
 * primary-button styles, and drawable resource ids for the location, phone and high-accuracy
 * icons.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.IconSwitchViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class PermissionsFragmentStyle(val baseFragmentStyle: PlatformBaseFragmentStyle,
                                    val permissionsIconSwitchViewStyle: IconSwitchViewStyle,
                                    @DrawableRes val permissionsLocationIconSrc: Int,
                                    @DrawableRes val permissionsPhoneIconSrc: Int,
                                    @DrawableRes val permissionsHighAccuracyIconSrc: Int,
                                    val permissionsPrimaryButtonStyle: ButtonViewStyle)
