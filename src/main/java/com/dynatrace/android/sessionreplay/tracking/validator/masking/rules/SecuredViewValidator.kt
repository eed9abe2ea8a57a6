package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * Helper class to detect Password Text views that should not be rendered to any client
 */
internal class SecuredViewValidator : Validation<View> {
    override fun validate(subject: View): Boolean {
        val imputValidation = isSensitiveInput(subject)
        // The direct password check runs first. The TextInputLayout lookup runs only when it
        // fails.
        return imputValidation || hasSensitiveFrameChild(subject)
    }

    // Workaround for Material Design's TextInputEditText where a FrameLayout
    // contains the EditText instead of a direct relationship between parent and child.
    private fun hasSensitiveFrameChild(subject: View): Boolean {
        return hasSensitiveFrameChildImplLayout(subject)
    }

    /**
     * Because subject may not fulfill all our expectations and we don't want
     * the application to die, we have to wrap several accesses in Throwable.
     *
     * This function returns true if subject is a TextInputLayout with children whose first child
     * is a FrameLayout containing at least one child that isSensitiveInput.
     */
    private fun hasSensitiveFrameChildImplLayout(subject: View): Boolean {
        // If subject is not a ViewGroup, this cast throws and the error is swallowed. The cast
        // below then fails too and returns false.
        try {
            val subjectGroup = subject as ViewGroup
            val containsNoChildren = subjectGroup.childCount == 0
            // Only a TextInputLayout that has children is inspected further.
            if (subject.javaClass.name != TEXT_INPUT_LAYOUT_FQCN || containsNoChildren) {
                return false
            }
        } catch (t: Throwable) {
            // continue with the frame layout lookup below
        }
        // Only the first child is inspected, and it must be a FrameLayout. Any other type gives
        // null, which returns false.
        val frameLayout = try {
            (subject as ViewGroup).getChildAt(0) as? FrameLayout
        } catch (t: Throwable) {
            null
        } ?: return false
        val children = try {
            frameLayout.childCount
        } catch (t: Throwable) {
            return false
        }
        var didFindSecureChild = false
        // Once a match is found it stays true, and the scan keeps running over the remaining
        // children.
        for (i in 0 until children) {
            try {
                val child = frameLayout.getChildAt(i)
                if (isSensitiveInput(child) || didFindSecureChild) {
                    didFindSecureChild = true
                }
            } catch (t: Throwable) {
                // An exception stops the scan, but a match found on an earlier child is still
                // returned.
                break
            }
        }
        return didFindSecureChild
    }

    companion object {
        @JvmStatic
        fun isSensitiveInput(view: View): Boolean {
            // Views that are not TextViews, including layouts, are never treated as sensitive
            // input.
            if (view !is TextView) return false

            // The mask drops the flag bits, so class and variation bits are compared together.
            // Example: 0x80081 and 0xFFF = 0x81.
            val type = view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            return type == TYPE_TEXT_VARIATION_PASSWORD ||
                    type == TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                    type == TYPE_NUMBER_VARIATION_PASSWORD ||
                    type == TYPE_TEXT_VARIATION_WEB_PASSWORD
        }

        /**
         * The class is matched by exact name, so subclasses of TextInputLayout do not match.
         */
        private const val TEXT_INPUT_LAYOUT_FQCN =
            "com.google.android.material.textfield.TextInputLayout"

        // InputType from Android Source Code

        private const val TYPE_CLASS_TEXT = 0x00000001

        /**
         * Class for the numeric input type. When set the input represents a numeric value.
         */
        private const val TYPE_CLASS_NUMBER = 0x00000002

        /**
         * Input type flag for [.TYPE_CLASS_TEXT]: the input
         * is text that should be treated as a password.  Filtering of the
         * input will be turned off, and it will not show up in
         * spelling/grammar dictionaries, and other such things.
         */
        private const val TYPE_TEXT_VARIATION_PASSWORD =
            (0x00000080
                    or TYPE_CLASS_TEXT)

        /**
         * Input type flag for [.TYPE_CLASS_TEXT]: the input
         * is text that is "visible" as a password -- that is, you should not
         * filter its characters, but it should not show up in
         * spelling/grammar dictionaries, etc.
         */
        private const val TYPE_TEXT_VARIATION_VISIBLE_PASSWORD =
            (0x00000090
                    or TYPE_CLASS_TEXT)

        /**
         * Input type flag for [.TYPE_CLASS_TEXT]: the input is a password
         * entered into a web form.
         */
        private const val TYPE_TEXT_VARIATION_WEB_PASSWORD =
            (0x000000E0
                    or TYPE_CLASS_TEXT)

        /**
         * Input type flag for [.TYPE_CLASS_NUMBER]: the input is a
         * numeric password.
         */
        private const val TYPE_NUMBER_VARIATION_PASSWORD =
            (0x00000010
                    or TYPE_CLASS_NUMBER)
    }
}
