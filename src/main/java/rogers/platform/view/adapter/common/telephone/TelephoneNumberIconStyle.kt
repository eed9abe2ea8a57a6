/*
 * Wraps one drawable resource id for an icon; equality compares that id.
 */
package rogers.platform.view.adapter.common.telephone

import androidx.annotation.DrawableRes

data class TelephoneNumberIconStyle(@DrawableRes val iconSrc: Int)
