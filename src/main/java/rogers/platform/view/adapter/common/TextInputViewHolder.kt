/*
 * Binds a text input row to its view state and forwards focus and touch events from its edit text
 * to a callback, tagged with the state's viewId. bind stores the state and style in the data
 * binding. onAttach installs the listeners, and onDetach clears the focus listener and hides the
 * keyboard if the field still has focus. Events that arrive with no callback or no bound state are
 * dropped, and touch then returns false.
 */
package rogers.platform.view.adapter.common

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.IdRes
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.common.lanvotro.maskForLanvoTro
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemTextInputBinding

class TextInputViewHolder(
  viewGroup: ViewGroup,
  private var callback: Callback?
) : BaseViewHolder<TextInputViewState>(R.layout.item_text_input, viewGroup) {

  private val binding =
    ItemTextInputBinding.bind(itemView)

  interface Callback {
    fun onFocusChanged(@IdRes id: Int, hasFocus: Boolean)
    fun onTouch(@IdRes id: Int, event: MotionEvent): Boolean
  }

  override fun bind(viewState: TextInputViewState) {
    binding.state = viewState
    // The style is reassigned only when it is not equal to the current one, so an unchanged style
    // is not set on the binding again.
    if (binding.style != viewState.style) {
      binding.style = viewState.style
    }
    binding.layoutMain.maskForLanvoTro()
  }

  override fun onAttach() {
    super.onAttach()
    itemView.findViewById<EditText>(R.id.edit_text).also {
      it.setOnFocusChangeListener { view, hasFocus ->
        notifyFocusChanged(view, hasFocus)
      }
      val touchListener = View.OnTouchListener { view, motionEvent ->
        notifyTouch(view, motionEvent)
      }
      it.setOnTouchListener(touchListener)
    }
  }

  override fun onDetach() {
    super.onDetach()
    itemView.findViewById<EditText>(R.id.edit_text).also {
      it.onFocusChangeListener = null
      it.setOnKeyListener(null)
      it.setOnEditorActionListener(null)

      if (it.hasFocus()) {
        it.hideKeyboard()
      }
    }
  }

  private fun notifyFocusChanged(@Suppress("UNUSED_PARAMETER") view: View, hasFocus: Boolean) {
    val callback = callback
    val state = binding.state
    if (callback != null && state != null) {
      callback.onFocusChanged(state.viewId, hasFocus)
    }
  }

  private fun notifyTouch(@Suppress("UNUSED_PARAMETER") v: View, event: MotionEvent?): Boolean {
    val callback = callback
    val state = binding.state
    return if (callback != null && state != null) {
      // The !! throws if the touch listener is ever handed a null event.
      callback.onTouch(state.viewId, event!!)
    } else {
      false
    }
  }
}
