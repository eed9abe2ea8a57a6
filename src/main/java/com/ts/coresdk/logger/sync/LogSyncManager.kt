/*
 * Process-wide holder of the log sync controller. It wires LogDataSource, TSLogServerProvider and
 * LogSendDataWorker into one TSDataSyncServerController. addLog and flush forward to that
 * controller, and getInstance creates the single instance lazily under a lock.
 */
package com.ts.coresdk.logger.sync

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSyncServerController
import com.ts.coresdk.controllers.TSSendDataWorkerInfo
import com.ts.coresdk.logger.db.LogDataSource
import com.ts.coresdk.logger.db.TSLogEntity
import com.ts.coresdk.logger.network.TSLogServerProvider
import com.ts.coresdk.logger.worker.LogSendDataWorker

class LogSyncManager private constructor(context: Context) {

    val syncController = TSDataSyncServerController(
        context = context,
        dataSource = LogDataSource(context),
        serverProvider = TSLogServerProvider(context = context),
        syncThreshold = 100,
        syncInterval = 15 * 1000L, // 15 seconds
        sendDataWorkerInfo = TSSendDataWorkerInfo(
            javaClass = LogSendDataWorker::class.java,
            extraDataKey = "modulesInfo"
        )
    )

    fun addLog(moduleInfo: ITSModuleInfo, logEntity: TSLogEntity) =
        syncController.addData(logEntity, moduleInfo)

    fun flush(moduleInfo: ITSModuleInfo) = syncController.triggerData(null, null, moduleInfo)

    companion object {
        @Volatile
        private var instance: LogSyncManager? = null
        private fun getInstance(): LogSyncManager? = instance
        private fun setInstance(manager: LogSyncManager?) { instance = manager }

        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check inside synchronized keeps two racing threads from both constructing
        // one.
        fun getInstance(context: Context): LogSyncManager = getInstance() ?: synchronized(this) {
            if (getInstance() == null) {
                // The application context is stored so that the singleton does not hold on to an
                // activity or another short-lived context.
                val ctx = context.applicationContext
                setInstance(LogSyncManager(ctx))
            }
            getInstance()!!
        }
    }
}
