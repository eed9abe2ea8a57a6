package com.ts.coresdk.controllers

import android.content.Context

import androidx.annotation.Keep
import androidx.work.Data
import androidx.work.Worker

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer
import com.ts.coresdk.work.requests.WorkEnqueuer

import java.util.concurrent.ConcurrentHashMap

/**
 * Buffers the data of SDK modules in a TSDataSource and sends it through a TSDataSyncServer:
 * - when a module's buffer reaches syncThreshold items (a threshold of 0 or less never fills),
 * - every syncInterval milliseconds for each module with buffered data (0 or less: no timer),
 * - when triggerData is called, together with the data passed.
 *
 * With a TSSendDataWorkerInfo, threshold and timer sends run in that worker (WorkManager, when the
 * network is available); the worker calls sendPending. If WorkManager cannot take the work, the
 * data is sent directly.
 */
@Keep
class TSDataSyncServerController<T, CB>(
    val context: Context,
    private val dataSource: TSDataSource<T>,
    private val serverProvider: TSDataSyncServer<T, CB>,
    syncThreshold: Int,
    syncInterval: Long,
    private val sendDataWorkerInfo: TSSendDataWorkerInfo?
) {

    @Volatile
    var syncThreshold: Int = syncThreshold
        private set

    @Volatile
    var syncInterval: Long = syncInterval
        private set

    private val lock = Any()

    private val timer = TSTimer()

    /**
     * The modules that have added data, by subSystemName; the timer and the worker send for them.
     */
    private val modules = ConcurrentHashMap<String, ITSModuleInfo>()

    fun addData(data: T, moduleInfo: ITSModuleInfo) {
        synchronized(lock) {
            dataSource.addData(data, moduleInfo)
        }
        onDataAdded(moduleInfo)
    }

    fun addData(dataList: List<T>, moduleInfo: ITSModuleInfo) {
        synchronized(lock) {
            dataSource.addData(dataList, moduleInfo)
        }
        onDataAdded(moduleInfo)
    }

    /**
     * Sends data (may be null) together with everything buffered for the module, now, with the
     * given callback. Nothing is sent when both are empty.
     */
    fun triggerData(data: List<T>?, callback: CB?, moduleInfo: ITSModuleInfo) {
        modules[moduleInfo.subSystemName()] = moduleInfo
        val batch = ArrayList<T>()
        if (data != null) batch.addAll(data)
        synchronized(lock) {
            batch.addAll(dataSource.fetchAndRemove(moduleInfo))
        }
        if (batch.isEmpty()) return
        serverProvider.sendDataToServer(batch, callback, moduleInfo)
    }

    /**
     * New threshold and interval, e.g. from a configuration change; the timer restarts with the
     * new interval.
     */
    fun changeParameters(syncThreshold: Int, syncInterval: Long, moduleInfo: ITSModuleInfo) {
        TSLog.d(context, moduleInfo, "changeParameters threshold=$syncThreshold interval=$syncInterval")
        this.syncThreshold = syncThreshold
        this.syncInterval = syncInterval
        timer.cancel()
        startTimerIfNeeded()
        if (syncThreshold > 0 && dataSource.size(moduleInfo) >= syncThreshold) {
            requestSend(moduleInfo)
        }
    }

    /**
     * Sends what is buffered for the named modules (all known modules when names is null), with the
     * server's own callback. Called by the send worker and the timer.
     */
    fun sendPending(names: Collection<String>?) {
        val targets = if (names == null) modules.values.toList() else names.mapNotNull { modules[it] }
        for (moduleInfo in targets) {
            try {
                val batch = synchronized(lock) {
                    if (dataSource.isEmpty(moduleInfo)) emptyList() else dataSource.fetchAndRemove(moduleInfo)
                }
                if (batch.isNotEmpty()) {
                    serverProvider.sendDataToServer(batch, null, moduleInfo)
                }
            } catch (e: Throwable) {
                TSLog.e(context, moduleInfo, "Failed to send buffered data", e)
            }
        }
    }

    private fun onDataAdded(moduleInfo: ITSModuleInfo) {
        modules[moduleInfo.subSystemName()] = moduleInfo
        startTimerIfNeeded()
        val threshold = syncThreshold
        if (threshold > 0 && dataSource.size(moduleInfo) >= threshold) {
            requestSend(moduleInfo)
        }
    }

    private fun startTimerIfNeeded() {
        val interval = syncInterval
        if (interval > 0 && !timer.isInitialized()) {
            timer.scheduleTask(interval, object : TSTimer.ITSTimerTask {
                override fun doTask() {
                    modules.values.filter { dataSource.isNotEmpty(it) }.forEach { requestSend(it) }
                }
            })
        }
    }

    private fun requestSend(moduleInfo: ITSModuleInfo) {
        val workerInfo = sendDataWorkerInfo
        if (workerInfo != null) {
            try {
                val input = Data.Builder()
                    .putStringArray(workerInfo.extraDataKey, arrayOf(moduleInfo.subSystemName()))
                    .build()
                @Suppress("UNCHECKED_CAST")
                WorkEnqueuer.enqueueWork(context, workerInfo.javaClass as Class<Worker>, input)
                return
            } catch (e: Throwable) {
                // WorkManager is not initialized in this process: send directly instead.
                TSLog.d(context, moduleInfo, "Send worker unavailable, sending directly: $e")
            }
        }
        sendPending(listOf(moduleInfo.subSystemName()))
    }
}
