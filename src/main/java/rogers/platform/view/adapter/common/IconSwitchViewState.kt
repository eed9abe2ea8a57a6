package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import rogers.platform.view.adapter.AdapterViewState

/**
 * Container encapsulating all the state for a Icon Switch Item view.
 * @property title String: title text
 * @property description String?: optional description
 * @property icon Int: drawable resource id, -1 for none
 * @property switchChecked ObservableBoolean
 * @property switchEnabled ObservableBoolean
 * @property style IconSwitchViewStyle
 * @property showDescription Boolean
 * @property showIcon Boolean
 * @property id Int
 */
data class IconSwitchViewState constructor(
        val title: String,
        val description: String?,
        @DrawableRes val icon: Int,
        val switchChecked: ObservableBoolean,
        val switchEnabled: ObservableBoolean,
        val style: IconSwitchViewStyle,
        val showDescription: Boolean,
        val showIcon: Boolean,
        @IdRes val id: Int
): AdapterViewState {

    // Secondary constructor
    constructor(
            title: String,
            description: String? = null,
            @DrawableRes icon: Int = -1,
            switchChecked: Boolean = false,
            switchEnabled: Boolean = true,
            style: IconSwitchViewStyle,
            @IdRes id: Int
    ) : this(
            title,
            description,
            icon,
            ObservableBoolean(switchChecked),
            ObservableBoolean(switchEnabled),
            style,
            !description.isNullOrEmpty(),
            icon != -1,
            id
    )

    /**
     * The view id is id alone; title, description, switch values and style play no part in it.
     */
    override val viewId: Int
        get() = id

    /**
     * The view type comes only from the style, so states sharing an adapterViewType share a view
     * type whatever their showIcon or showDescription.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
