/*
 * Accumulates text, keeping its spans, in a mutable SpannableStringBuilder. append returns this
 * for chaining, and build copies the current content into an immutable SpannedString.
 */
package rogers.platform.common.resources

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString

class SpannableBuilderFacade(val appContext: Context, initial: CharSequence = "") {
    val builder = SpannableStringBuilder(initial)

    fun append(value: CharSequence): SpannableBuilderFacade {
        builder.append(value)
        return this
    }

    fun build(): SpannedString {
        return SpannedString(builder)
    }
}
