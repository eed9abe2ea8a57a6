/*
 * Describes one image grid row for the adapter: a non-empty item list, column and row counts
 * defaulting to three and two, a style and an id.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.annotation.Size
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

class ImageGridViewState(
    @Size(min = 1L) val items: List<Item>,
    @IntRange(from = 1L) val columns: Int = 3,
    @IntRange(from = 1L) val rows: Int = 2,
    val style: ImageGridViewStyle,
    @IdRes val id: Int
) : AdapterViewState {

    /**
     * The adapter's view id is simply the id passed to the constructor.
     */
    override val viewId: Int
        get() = id

    /**
     * Every instance reports the same view type, whatever its items or style.
     */
    override val viewType: Int
        get() = R.id.adapter_view_image_grid

    /**
     * Each item carries its own id, a drawable resource and a content description string.
     */
    data class Item(
        @IdRes
        val id: Int,
        @DrawableRes
        val src: Int,
        val contentDescription: String
    )
}
