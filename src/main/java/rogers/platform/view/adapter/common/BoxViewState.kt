/*
 * Adapter item for a box with title, description and style, whose view type comes from the style.
 */
package rogers.platform.view.adapter.common

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

class BoxViewState(
  val title: CharSequence?,
  var description: CharSequence?,
  val style: BoxViewStyle,
  @IdRes val id: Int = View.NO_ID,
) : AdapterViewState {
  override val viewId: Int
    get() = id
  override val viewType: Int
    get() = style.adapterViewType
}
