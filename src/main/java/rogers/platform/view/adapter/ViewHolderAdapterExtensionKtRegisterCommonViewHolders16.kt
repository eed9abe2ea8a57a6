/*
 * Creates a SwitchViewHolder for the parent, returned as a star-projected BaseViewHolder.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.SwitchViewHolder

internal val switchViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> SwitchViewHolder(parent) }
