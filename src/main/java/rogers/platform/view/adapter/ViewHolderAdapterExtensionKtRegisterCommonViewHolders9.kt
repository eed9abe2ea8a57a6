/*
 * Each invocation creates a fresh PinInputViewHolder for the given parent ViewGroup.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.PinInputViewHolder

internal val pinInputViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> PinInputViewHolder(parent) }
