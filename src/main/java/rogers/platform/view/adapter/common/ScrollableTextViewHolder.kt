/*
 * Binds a scrollable text row. bind pushes the state and style into the data binding and looks up
 * the scroll view. onAttach installs a listener that forwards bottom-of-scroll changes to the
 * optional callback, and onDetach removes that listener again.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemScrollableTextBinding
import rogers.platform.view.widget.PlatformScrollView

class ScrollableTextViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<ScrollableTextViewState>(R.layout.item_scrollable_text, viewGroup) {

    // Looked up on bind; attaching before the first bind fails
    private lateinit var scrollView: PlatformScrollView
    private val binding: ItemScrollableTextBinding = ItemScrollableTextBinding.bind(itemView)

    override fun bind(viewState: ScrollableTextViewState) {
        binding.state = viewState

        // ScrollableTextViewStyle is not a data class, so this compares references, and an equal
        // style built separately is still reassigned.
        if (binding.style != viewState.style) binding.style = viewState.style
        scrollView = itemView.findViewById(R.id.scroll_view_scrollable_text)
    }

    override fun onAttach() {
        super.onAttach()
        scrollView.setListener(object : PlatformScrollView.Listener {
            override fun onScrolledToBottom(isBottom: Boolean) {
                // Read when the scroll event fires, so it reports the id of whatever state is
                // bound at that moment; before any bind the state is null and nothing is sent.
                val id = binding.state?.viewId
                if (callback != null && id != null) callback.onScrolledToBottom(id, isBottom)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener set in onAttach, so each attach installs a fresh one that lasts only
        // until detach.
        scrollView.setListener(null)
    }

    interface Callback {
        fun onScrolledToBottom(@IdRes id: Int, isBottom: Boolean)
    }
}
