/*
 * Each call makes one new IconSwitchViewHolder bound to the given parent.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.IconSwitchViewHolder

internal val iconSwitchViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> IconSwitchViewHolder(parent) }
