/*
 * Holds JSON event objects in an in-memory list until a caller drains them. addData appends one
 * item or a whole list, and fetchAndRemove returns a copy of everything and empties the list. No
 * method reads moduleInfo, so all modules share one buffer.
 */
package com.obridex.accountprotection.collection.datamanagement.datasource

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSource
import org.json.JSONObject

@Keep
class TSEventsDataSource : TSDataSource<JSONObject> {
    private val buffer = ArrayList<JSONObject>()
    override fun addData(dataList: List<JSONObject>, moduleInfo: ITSModuleInfo) {
        buffer.addAll(dataList)
    }

    override fun addData(data: JSONObject, moduleInfo: ITSModuleInfo) {
        buffer.add(data)
    }

    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<JSONObject> {
        // The copy is made before clear(), so the returned list is unaffected by the reset. If an
        // exception is thrown, an empty list is returned instead.
        return buffer.runCatching {
            toMutableList().also {
                clear()
            }
        }.getOrDefault(emptyList())
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return buffer.isEmpty()
    }

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return buffer.isNotEmpty()
    }

    override fun size(moduleInfo: ITSModuleInfo): Int {
        return buffer.size
    }
}
