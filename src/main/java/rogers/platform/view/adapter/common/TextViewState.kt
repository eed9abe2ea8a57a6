/*
 * Holds one text row's content, style and id. The adapter takes viewId from id and viewType from
 * the style's adapterViewType, so rows that share that value share a view type.
 */
package rogers.platform.view.adapter.common

import android.text.Spannable
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class TextViewState(
    var text: CharSequence,
    val spannableText: Spannable? = null,
    var style: TextViewStyle,
    @IdRes val id: Int,
    val spanTextClickable: Boolean = false,
    val contentDescription: CharSequence = ""
) : AdapterViewState {
    companion object {
        const val NO_CONTENT_DESCRIPTION = "@null"
    }

    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = style.adapterViewType
}
