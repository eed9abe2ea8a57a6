/*
 * Builds a new ProgressBarViewHolder from the parent ViewGroup, visible only inside this module.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.ProgressBarViewHolder

internal val progressBarViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> ProgressBarViewHolder(parent) }
