package com.ts.coresdk.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.ts.coresdk.logger.db.LogDao
import com.ts.coresdk.logger.db.TSLogEntity

/**
 * The core's database, shared by all modules (rows are tagged with their module).
 */
@Database(entities = [TSLogEntity::class], version = 1, exportSchema = false)
abstract class CDatabase : RoomDatabase() {

    abstract fun logDao(): LogDao

    companion object {

        private const val DATABASE_NAME = "ts_core.db"

        @Volatile
        private var instance: CDatabase? = null

        /**
         * One database per process, opened on the application context. A schema change drops and
         * recreates the tables (they hold only pending logs).
         */
        @JvmStatic
        fun getDatabase(context: Context): CDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, CDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
