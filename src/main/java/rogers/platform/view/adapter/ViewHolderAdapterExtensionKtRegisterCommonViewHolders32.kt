/*
 * Builds a BoxViewHolder for the parent, typed as a BaseViewHolder.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.BoxViewHolder

internal val boxViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> BoxViewHolder(parent) }
