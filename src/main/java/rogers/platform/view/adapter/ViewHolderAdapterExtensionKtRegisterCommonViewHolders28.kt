/*
 * Creates a new CheckBoxViewHolder for the given parent ViewGroup each time.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.CheckBoxViewHolder

internal val checkBoxViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> CheckBoxViewHolder(parent) }
