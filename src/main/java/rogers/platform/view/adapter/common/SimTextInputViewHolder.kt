/*
 * Binds a SIM entry row whose text field regroups typed input into space-separated blocks of five
 * and reports each result through Listener. The text watcher is added in onAttach and removed in
 * onDetach, so it only runs between those two calls. bind pushes the state and style into the data
 * binding.
 */
package rogers.platform.view.adapter.common

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSimInputTextBinding

class SimTextInputViewHolder(
    viewGroup: ViewGroup,
    callback: Listener?
) : BaseViewHolder<SimTextInputViewState>(
    layout = R.layout.item_sim_input_text,
    parent = viewGroup
) {

    interface Listener {

        fun onSimTextUpdated(text: String?)
    }

    private val binding = ItemSimInputTextBinding.bind(itemView)
    private val editText: EditText = itemView.findViewById(rogers.platform.view.R.id.simEditText)
    /**
     * Calling setText re-enters this watcher. On that second pass the text is already grouped, so
     * no further rewrite happens, but the listener is called on both passes.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // groups the input into blocks of five characters separated by a space
            val newText = s.toString().removeEmptySpace().chunked(5).joinToString(separator = " ")
            // Rewrites only when grouping changed the text, so typing 123456 becomes 12345 6. The
            // caret is then moved to the end of the rewritten text.
            if (newText != s.toString()) {
                editText.setText(newText)
                editText.setSelection(editText.length())
            }
            callback?.onSimTextUpdated(newText)
        }
    }

    override fun onAttach() {
        super.onAttach()
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Undoes onAttach so a detached holder stops reacting to edits. It also clears the key and
     * editor-action listeners and hides the keyboard if the field has focus.
     */
    override fun onDetach() {
        super.onDetach()
        val text: EditText = itemView.findViewById(R.id.simEditText)
        text.run {
            removeTextChangedListener(textWatcher)
            setOnKeyListener(null)
            setOnEditorActionListener(null)
            if (hasFocus()) {
                hideKeyboard()
            }
        }
    }

    override fun bind(viewState: SimTextInputViewState) {
        binding.state = viewState
        // Data-class equality compares every style field, so the binding is reassigned only when
        // the style's value actually differs.
        if (binding.style != viewState.style)
            binding.style = viewState.style
        maskLanvoTro()
    }

}
