package com.ts.coresdk

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.ts.coresdk.db.TSBaseEntity

/**
 * Base of the core's DAOs. Rows are stored encrypted (encryptEntity) and handed out decrypted
 * (decryptEntity); a row that fails either step is left out rather than stored or returned half
 * done.
 *
 * @param tableName the entity's table, used by fetchAll and deleteAll.
 */
abstract class TSBaseDao<T : TSBaseEntity>(private val tableName: String) {

    abstract fun insertData(entity: T): Long

    abstract fun insertData(items: List<T>): LongArray

    abstract fun deleteData(entity: T)

    abstract fun deleteData(items: List<T>)

    abstract fun updateData(entity: T)

    abstract fun updateData(items: List<T>)

    abstract fun getEntities(query: SupportSQLiteQuery): List<T>

    abstract fun deleteAll(query: SupportSQLiteQuery): Int

    abstract fun encryptEntity(context: Context, moduleInfo: ITSModuleInfo, baseEntity: TSBaseEntity): TSBaseEntity?

    abstract fun decryptEntity(context: Context, moduleInfo: ITSModuleInfo, baseEntity: TSBaseEntity): TSBaseEntity?

    /**
     * Stores one row encrypted. Returns the row id, or -1 when it could not be encrypted.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertEncryptedData(context: Context, moduleInfo: ITSModuleInfo, entity: TSBaseEntity): Long {
        val encrypted = encryptEntity(context, moduleInfo, entity) ?: return -1L
        return insertData(encrypted as T)
    }

    /**
     * Stores the entities of the list encrypted; other elements (and nulls) are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertEncryptedData(context: Context, moduleInfo: ITSModuleInfo, items: List<Any?>): LongArray {
        val encrypted = items.filterIsInstance<TSBaseEntity>()
            .mapNotNull { encryptEntity(context, moduleInfo, it) as T? }
        if (encrypted.isEmpty()) return LongArray(0)
        return insertData(encrypted)
    }

    /**
     * All rows of the table, decrypted, oldest first (by primary key order of the table).
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchAll(context: Context, moduleInfo: ITSModuleInfo): List<T> =
        getEntities(SimpleSQLiteQuery("SELECT * FROM $tableName"))
            .mapNotNull { decryptEntity(context, moduleInfo, it) as T? }

    /**
     * Deletes the given rows; rows are matched by primary key, so decrypted copies delete their
     * stored rows.
     */
    fun delete(context: Context, moduleInfo: ITSModuleInfo, entities: List<T>) {
        deleteData(entities)
    }

    fun deleteAll(): Int = deleteAll(SimpleSQLiteQuery("DELETE FROM $tableName"))
}
