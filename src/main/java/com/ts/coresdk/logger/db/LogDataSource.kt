/*
 * Adapts the log DAO to the TSDataSource contract. Every call looks the database up again through
 * CDatabase.getDatabase with the stored context. Writes go through insertEncryptedData and reads
 * through fetchAll, and the size checks count the rows whose subsystem matches the module.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSource
import com.ts.coresdk.db.CDatabase

class LogDataSource(val context: Context): TSDataSource<Any?> {

    override fun addData(data: Any?, moduleInfo: ITSModuleInfo) {
        // A null or non-log value fails this cast.
        insertEntity(data as TSLogEntity, moduleInfo)
    }

    override fun addData(data: List<Any?>, moduleInfo: ITSModuleInfo) {
        CDatabase.getDatabase(context).logDao().insertEncryptedData(context, moduleInfo, data)
    }

    fun insertEntity(logEntity: TSLogEntity, moduleInfo: ITSModuleInfo)
            = CDatabase.getDatabase(context).logDao().insertEncryptedData(context, moduleInfo, logEntity)

    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<TSLogEntity>
        = try {
            val entities = CDatabase.getDatabase(context).logDao().fetchAll(context, moduleInfo) as List<TSLogEntity>
            // Rows are deleted right after they are read, so each fetched entry is returned once.
            CDatabase.getDatabase(context).logDao().delete(context, moduleInfo, entities)
            entities
        }catch (logsDbError: Throwable) {
            try {
                // If reading or deleting throws, deleteAll is attempted and an empty list is
                // returned, so the failure never reaches the caller; a deleteAll failure is logged
                // only when it carries a message.
                CDatabase.getDatabase(context).logDao().deleteAll()
            }catch (e: Throwable) {
                e.message?.let { TSLog.e(context, moduleInfo, it, e) }
            }
            emptyList<TSLogEntity>()
        }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean = CDatabase.getDatabase(context).logDao().countBySubSystem(moduleInfo.subSystemName()) == 0
    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean = CDatabase.getDatabase(context).logDao().countBySubSystem(moduleInfo.subSystemName()) != 0
    override fun size(moduleInfo: ITSModuleInfo): Int = CDatabase.getDatabase(context).logDao().countBySubSystem(moduleInfo.subSystemName())

}
