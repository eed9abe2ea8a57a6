/*
 * Makes a new PhoneNumberInputViewHolder from the parent, returned through the BaseViewHolder
 * type.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.PhoneNumberInputViewHolder

internal val phoneNumberInputViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> PhoneNumberInputViewHolder(parent) }
