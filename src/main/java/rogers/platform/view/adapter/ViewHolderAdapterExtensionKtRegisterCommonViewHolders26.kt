/*
 * Each call builds one RadioGroupViewHolder for the parent ViewGroup it receives.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.RadioGroupViewHolder

internal val radioGroupViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> RadioGroupViewHolder(parent) }
