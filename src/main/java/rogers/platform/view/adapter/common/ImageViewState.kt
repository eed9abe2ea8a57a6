/*
 * Describes one image row for the adapter: its content description, style, optional image source
 * and animation, and view id.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

data class ImageViewState constructor(
    val contentDescription: String,
    val style: ImageViewStyle,
    val imageUri: ImageUri? = null,
    @AnimRes var animRes: Int? = null,
    @IdRes val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    /**
     * The adapter view type comes from the style, not from the state itself.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
