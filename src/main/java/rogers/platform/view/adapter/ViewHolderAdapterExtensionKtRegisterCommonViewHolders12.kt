/*
 * Creates a fresh DividerViewHolder inside the passed parent each time it runs.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.DividerViewHolder

internal val dividerViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> DividerViewHolder(parent) }
