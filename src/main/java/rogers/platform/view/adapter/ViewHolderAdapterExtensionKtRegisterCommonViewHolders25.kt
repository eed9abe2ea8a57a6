/*
 * Creates a new ImageViewHolder from the parent, exposed as a BaseViewHolder.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.ImageViewHolder

internal val imageViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> ImageViewHolder(parent) }
