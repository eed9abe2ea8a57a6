/*
 * Describes an adapter row by its view id and view-type resource id.
 */
package rogers.platform.view.adapter

import androidx.annotation.IdRes

interface AdapterViewState {
    @get:IdRes
    val viewId: Int
    @get:IdRes
    val viewType: Int
}
