package com.ts.coresdk.controllers

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

/**
 * Sends a module's data to its server; the outcome goes to the callback (type CB) when one is given.
 */
@Keep
interface TSDataSyncServer<T, CB> {

    fun sendDataToServer(data: T, callback: CB?, moduleInfo: ITSModuleInfo)

    fun sendDataToServer(dataList: List<T>, callback: CB?, moduleInfo: ITSModuleInfo)
}
