package rogers.platform.view.adapter.common.profile

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * Profile card view state objects.
 *
 * @param style                 defines style values for view attributes
 * @param title                 title row's main content
 * @param description           description row content
 * @param spanTextClickable     whether the [description] span text is clickable
 * @param descriptionVisible    indicates visibility of [description], default to false
 * @param activeIndicatorText   active indicator text
 * @param activeIndicatorVisible indicates indicator should be visible
 * @param editText              edit button text
 * @param editVisible           visibility flag of the edit button, default to true
 * @param editIcon              the edit button icon, default to edit pen icon
 * @param id                    view id, default to -1
 */
data class ProfileCardViewState(
    val style: ProfileCardViewStyle,
    val title: String,
    val description: CharSequence = "",
    val spanTextClickable: Boolean = false,
    val descriptionVisible: Boolean = false,
    val activeIndicatorText: String = "",
    val activeIndicatorVisible: Boolean = false,
    val editText: String = "",
    val editVisible: Boolean = true,
    @DrawableRes val editIcon: Int = R.drawable.ic_edit_pen,
    @IdRes val id: Int = -1
) : AdapterViewState {
    /**
     * Returns id unchanged, so every card left at the default id reports -1 and cannot be told
     * apart by viewId alone.
     */
    override val viewId: Int get() = id
    /**
     * Fixed for every profile card; it does not depend on style or its adapterViewType.
     */
    override val viewType: Int get() = R.id.adapter_view_type_profile_card
}
