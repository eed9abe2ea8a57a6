/*
 * Connects EditText widgets both ways to bindable holders of plain text, phone numbers and
 * currency amounts. Each editTextBinding overload stores a Pair of the bound holder and its
 * TextWatcher under tag_bound_observable. Binding the same holder again keeps the existing
 * watcher, while binding a different holder removes the old watcher first. The watchers push user
 * edits into the holder, and each overload then writes the holder's value back to the field. The
 * phone and currency watchers detach themselves while they rewrite the text and attach themselves
 * again afterwards.
 */
package rogers.platform.view.binding.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import kotlin.math.max
import kotlin.math.min
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.view.R
import rogers.platform.view.binding.bindables.BindableCurrency
import rogers.platform.view.binding.bindables.BindableCurrency.Companion.toLocalizedCurrency
import rogers.platform.view.binding.bindables.BindablePhoneNumber
import rogers.platform.view.binding.bindables.BindableString

/**
 * Binding adapters for EditText and their bindable fields
 */
object EditTextBindingAdapter {

    /**
     * Lets a layout pass a BindableString where a String is expected; data binding applies this
     * conversion by matching the parameter and return types.
     */
    @JvmStatic
    @BindingConversion
    fun convertBindableStringToString(bindableString: BindableString): String =
        bindableString.get()

    @JvmStatic
    @BindingConversion
    fun convertBindablePhoneNumberToString(bindablePhoneNumber: BindablePhoneNumber): String =
        bindablePhoneNumber.get()

    @JvmStatic
    @BindingAdapter("editTextBinding")
    fun bindEditText(editText: EditText, bindableString: BindableString) {
        // Any tag that is not a Pair reads as null, so the view is treated as having no prior
        // binding.
        val prevBinding = editText.getTag(R.id.tag_bound_observable) as? Pair<*, TextWatcher>
        // The holders are compared with !=, which calls equals. A rebind with the same holder
        // skips creating a new watcher.
        if (prevBinding == null || prevBinding.first != bindableString) {
            prevBinding?.let {
                editText.removeTextChangedListener(it.second)
            }
            val textWatcher = object : TextWatcher {
                override fun
                    afterTextChanged(s: Editable?) {
                }

                override fun
                    beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun
                    onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change writes the full text to the holder. If this triggers the
                    // adapter again, the equality check below finds the text already equal.
                    bindableString.set(s.toString())
                }
            }
            editText.setTag(R.id.tag_bound_observable, Pair(bindableString, textWatcher))
            editText.addTextChangedListener(textWatcher)
        }

        bindableString.get().let {
            // setText would fire the watcher again, so it is called only when the field text
            // differs from the holder.
            if (editText.text.toString() != it)
                editText.setText(it)
        }
    }

    @JvmStatic
    @BindingAdapter("editTextBinding")
    fun bindEditText(editText: EditText, bindablePhoneNumber: BindablePhoneNumber) {
        val prevBinding = editText.getTag(R.id.tag_bound_observable) as? Pair<*, TextWatcher>
        if (prevBinding == null || prevBinding.first != bindablePhoneNumber) {
            prevBinding?.let {
                editText.removeTextChangedListener(it.second)
            }

            // Gives the cursor shift as minus one for each digitRegex match in the old text that
            // ends before selectionBefore, plus one for each match in the new text that ends
            // before selectionStart. For example, three old matches and four new matches give +1.
            fun calculateOffset(lastString: String, newString: String, selectionStart: Int, selectionBefore: Int): Int {
                var retVal = 0
                BindablePhoneNumber.digitRegex.findAll(lastString).forEach {
                    // if there is a digit wholly before
                    if (it.range.last < selectionBefore) {
                        retVal--
                    }
                }
                BindablePhoneNumber.digitRegex.findAll(newString).forEach {
                    // if there is a digit wholly before
                    if (it.range.last < selectionStart) {
                        retVal++
                    }
                }
                return retVal
            }

            val textWatcher = object : TextWatcher {
                override fun
                    afterTextChanged(s: Editable?) {
                }

                override fun
                    beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

                    // The watcher detaches itself so that the clear and append below do not
                    // re-enter this callback; it is attached again at the end.
                    editText.removeTextChangedListener(this)

                    // An edit that replaces more characters than it inserts counts as a removal. A
                    // backspace, for example, gives before 1 and count 0.
                    val removing: Boolean = before > count
                    val lastString: String = bindablePhoneNumber.get()
                    val selectionStart: Int = editText.selectionStart

                    // This is the result for insertions: the edited text passed through justDigits
                    // and then asPhoneNumber.
                    var newString = with(BindablePhoneNumber) { sequence.toString().justDigits() }.asPhoneNumber()

                    // number of characters removed before or at the cursor
                    val offset = if (removing) {
                        val selectionBefore = selectionStart + before
                        var offsetStart = -before
                        // index starts at selectionStart. For an old value of "(555) 123", a
                        // backspace at cursor 5 checks ' ' at index 5 and ')' at index 4, then
                        // stops at the '5' at index 3, leaving offsetStart at -3.
                        var index = selectionBefore + offsetStart
                        // extend the removal backwards while the checked character is not a digit
                        while (index > 0 && !lastString[index].isDigit()) {
                            offsetStart--
                            index = selectionBefore + offsetStart
                        }

                        // The span is cut from the holder's previous value, not from the edited
                        // text. In the trace above, delete(3, 6) drops "5) " and leaves "(55123"
                        // before formatting.
                        newString = with(BindablePhoneNumber) { StringBuilder(lastString).delete(offsetStart + selectionBefore, selectionBefore).toString().justDigits() }.asPhoneNumber()

                        calculateOffset(lastString, newString, selectionStart, selectionBefore)

                    } else {
                        // For insertions the new-text bound lies past the inserted span and the
                        // old-text bound lies before it. Typing one character at cursor 4, for
                        // example, counts new matches ending before index 6 and old matches ending
                        // before index 3.
                        calculateOffset(lastString, newString, selectionStart+count+1, selectionStart-count)
                    }

                    // set the new string
                    editText.text.clear()
                    // The Editable is rewritten in place. The cursor then moves by the offset and
                    // is clamped to 0..newString.length, so cursor 5 with offset -3 and length 4
                    // lands at 2.
                    editText.text.append(newString)

                    // set the cursor
                    editText.setSelection(
                        min(max(selectionStart + (offset), 0), newString.length)
                    )

                    // update the bindable
                    bindablePhoneNumber.set(newString)

                    // The watcher is attached again only after the text, the cursor and the holder
                    // are all updated, so none of those steps re-enters it.
                    editText.addTextChangedListener(this)
                }
            }
            editText.setTag(R.id.tag_bound_observable, Pair(bindablePhoneNumber, textWatcher))
            editText.addTextChangedListener(textWatcher)
        }

        bindablePhoneNumber.get().let {
            if (editText.text.toString() != it)
                editText.setText(it)
        }
    }

    @JvmStatic
    @BindingAdapter("editTextBinding")
    fun bindEditText(editText: EditText, bindableCurrency: BindableCurrency) {
        val prevBinding = editText.getTag(R.id.tag_bound_observable) as? Pair<*, TextWatcher>
        if (prevBinding == null || prevBinding.first != bindableCurrency) {
            prevBinding?.let {
                editText.removeTextChangedListener(it.second)
            }
            val textWatcher: TextWatcher =
                object : TextWatcher {
                    // Formats the raw text with toLocalizedCurrency for the holder's language and
                    // writes it back through updateEditTextAmount.
                    override fun afterTextChanged(editable: Editable?) {
                        editText.removeTextChangedListener(this)

                        val formattedCurrency = editable.toString().toLocalizedCurrency(bindableCurrency.isFrench)

                        if (updateEditTextAmount(
                                editText,
                                editable.toString(),
                                formattedCurrency,
                                bindableCurrency.get(),
                                bindableCurrency
                            )
                        )
                        // This line is governed by the if above. The holder keeps its old value
                        // when updateEditTextAmount reports that nothing changed.
                        bindableCurrency.set(formattedCurrency)

                        editText.addTextChangedListener(this)
                    }

                    override fun
                            beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun
                            onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }

            editText.setTag(R.id.tag_bound_observable, Pair(bindableCurrency, textWatcher))
            editText.addTextChangedListener(textWatcher)
        }

        // Runs on every bind and passes the holder's value as both the formatted text and the last
        // value. The field is therefore rewritten when its text differs from the holder or when
        // dollars is zero or less. Here the watcher is attached, so setText runs afterTextChanged
        // once more.
        updateEditTextAmount(
            editText,
            editText.text.toString(),
            bindableCurrency.get(),
            bindableCurrency.get(),
            bindableCurrency
        )
    }

    /**
     * Returns true and rewrites the field when newString differs from lastString or when the
     * holder's dollars is not positive. In the second case even unchanged text is rewritten.
     */
    private fun updateEditTextAmount(
        editText: EditText,
        newString: String,
        formattedNewString: String,
        lastString: String,
        bindableCurrency: BindableCurrency
    ): Boolean {

        val valueChanged = lastString != newString || bindableCurrency.dollars <= 0

        if (valueChanged) {
            editText.setText(formattedNewString)
            // In French the cursor goes two characters before the end, and otherwise it goes at
            // the end. A formatted length of 7 puts it at 5 in French.
            editText.setSelection(if (bindableCurrency.isFrench) formattedNewString.length - 2 else formattedNewString.length)
        }

        return valueChanged
    }
}
