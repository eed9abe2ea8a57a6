/*
 * Carries the text, image and style for one accessories row, along with the id and view type the
 * adapter reads.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

internal class AccessoriesViewState(
    val accessoryType:String,
    val accessoryName:String,
    val accessoryPrice:String,
    val accessoryQty:String = "",
    val accessoryLabel:String,
    val imageUri: ImageUri,
    val contentDescription: String = "",
    val style: AccessoriesViewStyle,
    @IdRes val id: Int
): AdapterViewState {
    /**
     * Without an explicit id argument there is no default here, so every caller must supply one.
     */
    override val viewId: Int
        get() = id
    /**
     * Every instance reports the same fixed view type, whatever its contents.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_accessories
}
