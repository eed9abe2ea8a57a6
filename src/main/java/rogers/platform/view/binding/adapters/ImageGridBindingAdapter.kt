/*
 * Fills a GridLayout from a list of image grid items, inflating and binding one item view per
 * entry with a shared style, and sets the grid's column and row counts. The counts are applied
 * only while the grid has no children.
 */
package rogers.platform.view.binding.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.databinding.BindingAdapter
import rogers.platform.view.R
import rogers.platform.view.adapter.common.ImageGridItemViewStyle
import rogers.platform.view.adapter.common.ImageGridViewState
import rogers.platform.view.databinding.ItemImageGridItemBinding

object ImageGridBindingAdapter {

    @BindingAdapter(value = ["imageGridItems", "imageGridItemStyle"], requireAll = true)
    @JvmStatic
    fun bindImageGridItems(gridLayout: GridLayout, items: List<ImageGridViewState.Item>, itemStyle: ImageGridItemViewStyle) {
        // Every rebind rebuilds the grid from scratch; an empty list leaves it empty.
        gridLayout.removeAllViews()
        items.forEach {
            val itemView: View = LayoutInflater.from(gridLayout.context)
                .inflate(R.layout.item_image_grid_item, gridLayout, false)
            // An UNDEFINED start puts each child in the next free cell, and weight 1 with FILL
            // makes all cells share the space equally.
            itemView.layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            )
            val binding = ItemImageGridItemBinding.bind(itemView)
            binding.item = it
            binding.style = itemStyle
            // Applies the item and style now, before the view joins the grid, instead of waiting
            // for the next frame.
            binding.executePendingBindings()
            gridLayout.addView(binding.root)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageGridColumns", "imageGridRows"], requireAll = true)
    fun bindImageGridSize(gridLayout: GridLayout, columns: Int, rows: Int) {
        // Once items are present, new column and row values are ignored.
        if (gridLayout.childCount == 0) {
            gridLayout.columnCount = columns
            gridLayout.rowCount = rows
        }
    }
}
