/*
 * Returns a new SplitDividerViewHolder for the parent, typed as a generic BaseViewHolder.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.SplitDividerViewHolder

internal val splitDividerViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> SplitDividerViewHolder(parent) }
