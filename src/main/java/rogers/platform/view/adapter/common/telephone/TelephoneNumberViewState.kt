/*
 * Describes one telephone number row with two texts, a style and two ids, which default to -1.
 */
package rogers.platform.view.adapter.common.telephone

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

class TelephoneNumberViewState(
        val telephoneNumberInfoText: CharSequence,

        val telephoneNumberText: CharSequence,

        val style: TelephoneNumberViewStyle,
        @IdRes val buttonId: Int = -1,
        @IdRes val id: Int = -1) : AdapterViewState {

    override val viewId: Int get() = id
    /**
     * Rows whose styles share an adapterViewType share a view type.
     */
    override val viewType: Int get() = style.adapterViewType
}
