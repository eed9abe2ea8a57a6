/*
 * Describes one search action row for an adapter, holding its title, description, right icon,
 * style and visibility flags; the adapter's view type comes from the style and its view id comes
 * from id.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

/**
 * This constructor takes the visibility flags as given, all true by default; the secondary one
 * derives them, so a null title, description "Plan" and the default icon give false, true, false.
 */
data class SearchActionViewState(
    val title: CharSequence?,
    var description: CharSequence?,
    @DrawableRes val iconRightRes: Int,
    val iconRightContentDescription: String = "",
    val style: SearchActionViewStyle,
    val titleVisible: Boolean = true,
    val descriptionVisible: Boolean = true,
    val iconRightVisible: Boolean = true,
    @IdRes
    val id: Int = -1

) : AdapterViewState {

    // Visibility flags follow from whether each part has content
    constructor(
        title: CharSequence?,
        description: CharSequence?,
        @DrawableRes iconRightRes: Int = -1,
        iconRightContentDescription: String = "",
        style: SearchActionViewStyle,
        @IdRes id: Int = -1

    ) : this(
        title,
        description,
        iconRightRes,
        iconRightContentDescription,
        style,
        !title.isNullOrEmpty(),
        !description.isNullOrEmpty(),
        iconRightRes != -1,
        id
    )

    /**
     * Stays -1 unless an id is passed to either constructor.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = style.adapterViewType
}
