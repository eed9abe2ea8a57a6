/*
 * Binds a text input item's state and style into a data-bound layout and forwards its EditText's
 * touch and focus events to a Callback. Listeners are set in onAttach and cleared in onDetach.
 * Each handler reads the callback and the currently bound state and passes the state's viewId, so
 * one callback can tell many rows apart.
 */
package rogers.platform.view.adapter.common

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.IdRes
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPtpTextInputBinding

class PtpTextInputViewHolder(viewGroup: ViewGroup, private var callback:Callback?)
    : BaseViewHolder<PtpTextInputViewState>(R.layout.item_ptp_text_input, viewGroup) {

    interface Callback{
        fun onTouch(@IdRes id:Int, event:MotionEvent):Boolean
        fun onFocusChanged(@IdRes id:Int, hasFocus:Boolean)
    }
    companion object{
        /**
         * Returns false, leaving the touch unconsumed, when there is no callback or no state has
         * been bound yet; otherwise the callback's result decides.
         */
        private fun handleTouch(holder: PtpTextInputViewHolder, view: View, event: MotionEvent?): Boolean {
            val controller = holder.callback
            val state = holder.binding.state

            return if(controller == null || state == null){
                false
            }else{
                controller.onTouch(state.viewId,event!!)
            }
        }
        private fun handleFocusChange(holder: PtpTextInputViewHolder, view: View, hasFocus: Boolean){
            val controller = holder.callback
            val state = holder.binding.state

            if (controller != null && state != null) {
                controller.onFocusChanged(state.viewId,hasFocus)
            }
        }
    }


    private val binding: ItemPtpTextInputBinding = ItemPtpTextInputBinding.bind(itemView)

    override fun bind(viewState: PtpTextInputViewState) {
        binding.state = viewState
        // Style is assigned only when it differs, so rebinding the same style does not set it on
        // the binding again.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }


    override fun onAttach() {
        super.onAttach()
        itemView.findViewById<EditText>(R.id.edit_text).apply {
            setOnFocusChangeListener { view, hasFocus -> handleFocusChange(this@PtpTextInputViewHolder, view, hasFocus) }
            setOnTouchListener { view, event -> handleTouch(this@PtpTextInputViewHolder, view, event) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        itemView.findViewById<EditText>(R.id.edit_text).apply {
            onFocusChangeListener = null
            setOnKeyListener(null)
            setOnEditorActionListener(null)
            // The keyboard is hidden only if this field still holds focus when the row detaches.
            if(hasFocus()){
                hideKeyboard()
            }
        }
    }

}
