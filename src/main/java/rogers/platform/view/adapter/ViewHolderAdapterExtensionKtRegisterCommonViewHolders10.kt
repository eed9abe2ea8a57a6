/*
 * Builds a new SpaceViewHolder for the given parent ViewGroup on every call.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.SpaceViewHolder

internal val spaceViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> SpaceViewHolder(parent) }
