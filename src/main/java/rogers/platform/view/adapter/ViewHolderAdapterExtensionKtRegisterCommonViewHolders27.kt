/*
 * Returns a fresh ImageGridViewHolder for the parent; no instance is reused.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.ImageGridViewHolder

internal val imageGridViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> ImageGridViewHolder(parent) }
