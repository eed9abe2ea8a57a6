/*
 * A stateless factory that creates a new SwitchViewHolder under the given parent each time it is
 * invoked.
 */
package rogers.platform.view.dialog

import android.view.ViewGroup
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.adapter.common.SwitchViewHolder

internal object ConfigureSwitchViewHolderFactory : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup): BaseViewHolder<*> = SwitchViewHolder(parent)
}
