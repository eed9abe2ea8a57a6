/*
 * Base row holder that inflates its layout into the parent without attaching it. The adapter binds
 * it by calling setViewId and then bind for each row. Subclasses implement bind and may override
 * the attach and detach hooks, which the adapter forwards.
 */
package rogers.platform.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import rogers.platform.common.lanvotro.LanvoTroWrapper

abstract class BaseViewHolder<ViewState : AdapterViewState>(
    @LayoutRes layout: Int,
    parent: ViewGroup,
    layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

) : RecyclerView.ViewHolder(layoutInflater.inflate(layout, parent, false)) {

    abstract fun bind(viewState: ViewState)

    internal fun setViewId(viewState: ViewState) {
        // A NO_ID state keeps the id the inflated layout already has instead of overwriting it.
        if (viewState.viewId != View.NO_ID) {
            itemView.id = viewState.viewId
        }
    }

    /**
     * The optional view is passed to the wrapper first, then the holder's root view.
     */
    open fun encryptLanvoTro(view : View? = null) {
        view?.also { LanvoTroWrapper.encryptView(it) }
        LanvoTroWrapper.encryptView(itemView)
    }

    open fun maskLanvoTro(view : View? = null) {
        view?.also { LanvoTroWrapper.maskView(it) }
        LanvoTroWrapper.maskView(itemView)
    }

    open fun onAttach() { /* Do nothing */ }

    open fun onDetach() { /* Do nothing */ }
}
