/*
 * Builds a horizontal row of one-character input fields, optionally separated by dividers, from
 * the style read out of XML attributes at construction. Each field gets a text watcher and a key
 * listener tied to its index. Typing moves focus forward and carries an extra typed digit into the
 * next field, while delete at a field's start moves back. The pin property joins all field texts,
 * and every text change reports that value to onPinChangedListener. The binding lists and
 * inputsList share indices, so a field's binding and its EditText sit at the same position.
 */
package rogers.platform.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.stylu.Stylu
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.view.R
import rogers.platform.view.databinding.LayoutPinDividerBinding
import rogers.platform.view.databinding.LayoutPinInputBinding

class PinInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fields and dividers are reused by index, and only missing ones are inflated, so restyling
     * updates existing views in place. On the first build, children alternate input and divider: a
     * pinInputCount of 4 with dividers gives 4 inputs and 3 dividers, with none after the last
     * input.
     */
    var style: PinInputLayoutStyle? = null
        set(value) {
            field = value
            value?.let {
                (0 until it.pinInputCount).forEach { index ->
                    if (index < pinInputBindings.size) {
                        pinInputBindings[index].style = it.inputStyle
                    } else {
                        LayoutPinInputBinding.inflate(inflater, this, false).apply {
                            pinInputBindings.add(this)
                            style = it.inputStyle
                            val editText =
                                root.findViewById<EditText>(R.id.edit_text_number)
                            // The index is fixed here and drives every focus move between
                            // neighbouring fields.
                            addPinCodeListeners(editText, index)
                            inputsList.add(editText)
                            addView(root)
                        }
                    }

                    if (it.pinDividerEnabled && index < it.pinInputCount - 1) {
                        if (index < pinDividerBindings.size) {
                            pinDividerBindings[index].style = it.dividerStyle
                        } else {
                            LayoutPinDividerBinding.inflate(inflater, this, false).apply {
                                pinDividerBindings.add(this)
                                style = it.dividerStyle
                                addView(root)
                            }
                        }
                    }
                }
            }
        }

    var contentDescriptions: List<String>? = null
        set(value) {
            // Descriptions pair with fields by index, and extra entries are ignored. A null or
            // empty list sets every field's description to an empty string.
            value?.takeIf(List<String>::isNotEmpty)?.forEachIndexed { index, string ->
                if (index < inputsList.size) {
                    inputsList[index].contentDescription = string
                }
            } ?: run {
                inputsList.forEach {
                    it.contentDescription = ""
                }
            }
            field = value
        }

    /**
     * The getter never returns null: it joins the field texts in order, so fields holding 1, 2 and
     * nothing read as "12".
     */
    var pin: String? = null
        get() = StringBuilder().apply {
            inputsList.map { append(it.text ?: "") }
        }.toString()
        set(value) {
            // Clearing focuses the first field, so at least one input must exist.
            if (value.isNullOrEmpty()) {
                inputsList.forEachIndexed { _, editText -> editText.setText("") }
                inputsList[0].requestFocus()
            } else {
                // Writes one character per field from the start. Extra characters are dropped, and
                // fields past the value's length keep their text. Each setText fires that field's
                // watcher, which moves focus and notifies the listener.
                val pinLength = value.length
                val pinsAmount = inputsList.size
                (0 until pinsAmount).forEach { index ->
                    if (index < pinLength) {
                        inputsList[index].setText(value.subSequence(index, index + 1))
                    }
                }
            }
            field = value
        }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val pinInputBindings: MutableList<LayoutPinInputBinding> = mutableListOf()
    private val pinDividerBindings: MutableList<LayoutPinDividerBinding> = mutableListOf()

    internal val inputsList: MutableList<EditText> = mutableListOf()

    var onPinChangedListener: OnPinChangedListener? = null

    interface OnPinChangedListener {
        fun onPinChanged(pin: String)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // This block follows the inflater and list declarations, because Kotlin runs initializers
        // in declaration order and the style setter needs those lists to exist.
        style = Stylu.newInstance(context)
            .adapter(PinInputLayoutStyle::class.java)
            .fromAttributeSet(attrs)
    }

    private fun addPinCodeListeners(editText: EditText, index: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // i1 is the number of characters replaced and i2 the number inserted, so focus
                // advances only when text was added.
                val shouldMoveNext = i1 < i2
                val charSequenceLength = charSequence?.length ?: 0
                val nextIndex = index + 1
                if (shouldMoveNext) {
                    // If a field holds 3 and the user types 7 after it, the text becomes "37" with
                    // the cursor at 2, so the 7 carries to the next field. Typing 7 before the 3
                    // gives "73" with the cursor at 1, so nothing carries and the field keeps 7.
                    val secondDigit: CharSequence? =
                        if (charSequenceLength > 1 && editText.selectionStart > 1) charSequence?.subSequence(
                            1,
                            2
                        ) else ""
                    if (charSequenceLength > 1) {
                        // This setText calls onTextChanged again with fewer characters inserted
                        // than replaced, so the nested call only notifies the listener.
                        editText.setText(charSequence?.subSequence(0, 1))
                    }

                    editText.setSelection(1)

                    // On the last field there is no next field, so the keyboard is hidden instead.
                    if (inRange(nextIndex, inputsList.size)) {
                        inputsList[nextIndex].requestFocus()
                        when {
                            secondDigit.isNullOrEmpty() -> inputsList[nextIndex].setSelection(
                                0
                            )
                            else -> {
                                // Setting the carried digit fires the next field's own watcher,
                                // which can move focus on again.
                                inputsList[nextIndex].setText(secondDigit)
                                inputsList[nextIndex].setSelection(1)
                            }
                        }
                    } else {
                        editText.hideKeyboard()
                    }
                }
                onPinChangedListener?.onPinChanged(pin ?: "")
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Delete with the cursor at a field's start clears the previous field and focuses it, or
        // hides the keyboard on the first field; in both cases the event is consumed. Delete
        // anywhere else is not consumed, so the field erases its own character as usual.
        editText.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            // Handle deleting key
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                val previousIndex = index - 1
                // Only act when the cursor is at the start of the field
                if (editText.selectionStart == 0) {
                    if (inRange(previousIndex, inputsList.size)) {
                        inputsList[previousIndex].text.clear()
                        inputsList[previousIndex].requestFocus()
                    } else {
                        editText.hideKeyboard()
                    }
                    return@setOnKeyListener true
                }
            }
            // Handle enter key
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                editText.hideKeyboard()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun inRange(index: Int, size: Int): Boolean {
        // True for indices 0 through size - 1, so with size 0 no index is in range.
        return index >= 0 && index <= size - 1
    }
}
