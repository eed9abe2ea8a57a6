package com.ts.coresdk.controllers

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

/**
 * Where a TSDataSyncServerController keeps the data of a module until it is sent.
 */
@Keep
interface TSDataSource<T> {

    fun addData(data: T, moduleInfo: ITSModuleInfo)

    fun addData(data: List<T>, moduleInfo: ITSModuleInfo)

    /**
     * Everything kept so far; it is no longer kept after this call.
     */
    fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<T>

    fun isEmpty(moduleInfo: ITSModuleInfo): Boolean

    fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean

    fun size(moduleInfo: ITSModuleInfo): Int
}
