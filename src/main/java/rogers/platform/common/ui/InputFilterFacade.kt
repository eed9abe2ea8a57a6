/*
 * Wraps creation of the platform's all-caps and max-length input filters behind instance methods.
 */
package rogers.platform.common.ui

import android.text.InputFilter

class InputFilterFacade {
    fun allCaps(): InputFilter = InputFilter.AllCaps()
    fun length(maxLength: Int): InputFilter = InputFilter.LengthFilter(maxLength)
}
