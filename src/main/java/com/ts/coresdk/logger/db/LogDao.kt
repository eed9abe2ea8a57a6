/*
 * Room DAO for the log table that adds field-level encryption to the shared base DAO.
 * encryptEntity and decryptEntity mirror each other: each builds a copy of a log row, passes class
 * name, method name and text through LogCryptoKt, and keeps the other fields as stored.
 * countBySubSystem counts the rows that belong to one subsystem.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Query
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSBaseDao
import com.ts.coresdk.db.TSBaseEntity

@Dao
abstract class LogDao: TSBaseDao<TSLogEntity>("te") {
    override fun encryptEntity(context: Context,
                               moduleInfo: ITSModuleInfo,
                               baseEntity: TSBaseEntity
    ): TSBaseEntity? {
        // The cast runs outside the try, so an entity of another type throws ClassCastException
        // instead of yielding null.
        val entity = baseEntity as TSLogEntity

        return try {
            TSLogEntity(
                severity = entity.severity,
                className = LogCryptoKt.encrypt(entity.className, context, moduleInfo),
                methodName = LogCryptoKt.encrypt(entity.methodName, context, moduleInfo),
                text = LogCryptoKt.encrypt(entity.text, context, moduleInfo),
                packageName = entity.packageName,
                subSystemName = entity.subSystemName,
                timestamp = entity.timestamp
            )
        }catch (e: Throwable) {
            // Any Throwable from encryption yields null rather than a partly encrypted copy.
            null
        }
    }

    override fun decryptEntity(context: Context,
                               moduleInfo: ITSModuleInfo,
                               baseEntity: TSBaseEntity
    ): TSBaseEntity? {
        val entity = baseEntity as TSLogEntity

        return try {
            TSLogEntity(
                severity = entity.severity,
                className = LogCryptoKt.decrypt(entity.className, context, moduleInfo),
                methodName = LogCryptoKt.decrypt(entity.methodName, context, moduleInfo),
                text = LogCryptoKt.decrypt(entity.text, context, moduleInfo),
                packageName = entity.packageName,
                subSystemName = entity.subSystemName,
                timestamp = entity.timestamp
            )
        }catch (e: Throwable) {
            null
        }
    }

    /**
     * LIKE treats % and _ in the argument as wildcards, so a name without them matches only
     * itself.
     */
    @Query("SELECT COUNT(*) FROM te  WHERE ssn LIKE :subSystem")
    abstract fun countBySubSystem(subSystem: String): Int
}
