/*
 * Describes one phone header row, made up of a style, a title and a drawable icon, under a fixed
 * adapter view type.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class PhoneHeaderViewState(
        val style: PhoneHeaderViewStyle,
        val title: String,
        @DrawableRes val icon: Int,
        @IdRes val id: Int = -1
) : AdapterViewState {

    /**
     * Returns the id passed in, which is -1 when the caller gave none.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_phone_header
}
