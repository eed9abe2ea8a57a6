/*
 * Describes one need-help row. viewId returns id, and viewType comes from the style's
 * adapterViewType, so the mutable style also picks the adapter view type.
 */
package rogers.platform.view.adapter.common.needhelp

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class NeedHelpViewState(val title: String, val description: String, val linkText: CharSequence, var style: NeedHelpViewStyle, val underLineLinkText: Boolean, @IdRes val id: Int) : AdapterViewState {
    override val viewId: Int get() {
        return id
    }

    override val viewType: Int get() {
        return style.adapterViewType
    }
}
