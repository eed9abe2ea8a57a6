/*
 * Click listener for a feature-manager row. Kind 0 turns on the feature named by the item's first
 * element, and any other kind turns it off, both through the holder at its current adapter
 * position.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import kotlin.Pair
import rogers.platform.feature.more.ui.featuremanager.adapter.FeatureManagerAdapter

class FeatureItemClickListener(
    @JvmField val holder: FeatureManagerAdapter.FeatureManagerViewHolder,
    @JvmField val item: Pair<*, *>,
    @JvmField val kind: Int
) : View.OnClickListener {

    // kind 0 enables the feature named by the item, any other kind disables it
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The enter and exit calls bracket the click for instrumentation. Exit is called
                // on both the normal path and the exception path so the bracket stays balanced,
                // and the exception is rethrown unchanged.
                Callback.onClick_enter(view)
                try {
                    val first = item.first as String
                    // The position is read at click time, so a row that has moved since binding
                    // still updates its current index.
                    holder.updateFeature(holder.absoluteAdapterPosition, first, true)
                    Callback.onClick_exit()
                    return
                } catch (e: Throwable) {
                    Callback.onClick_exit()
                    throw e
                }
            }
            else -> {
                Callback.onClick_enter(view)
                try {
                    val first = item.first as String
                    holder.updateFeature(holder.absoluteAdapterPosition, first, false)
                    Callback.onClick_exit()
                    return
                } catch (e: Throwable) {
                    Callback.onClick_exit()
                    throw e
                }
            }
        }
    }
}
