/*
 * Holds one process-wide mutable flag, false until some caller sets it.
 */
package rogers.platform.common.utils

object DataCollectionHelper {
    var SHOW_DATA_COLLECTION_PAGE = false
}
