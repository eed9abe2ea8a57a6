package com.ts.coresdk.db

import android.content.Context

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider

import com.ts.coresdk.logger.db.TSLogEntity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CDatabaseTest {

    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), CDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    private fun entry(time: Long, subSystem: String) =
        TSLogEntity(2, "Caller", "run", "text $time", "pkg", subSystem, time)

    @Test
    fun logRowsRoundTripAndAreCountedPerSubsystem() {
        val dao = database.logDao()
        dao.insertData(entry(1L, "riskID"))
        dao.insertData(listOf(entry(2L, "riskID"), entry(3L, "other")))

        assertEquals(2, dao.countBySubSystem("riskID"))
        assertEquals(
            listOf(entry(1L, "riskID"), entry(2L, "riskID"), entry(3L, "other")),
            dao.getEntities(SimpleSQLiteQuery("SELECT * FROM te ORDER BY timestamp"))
        )

        dao.deleteData(listOf(entry(1L, "riskID")))
        assertEquals(1, dao.countBySubSystem("riskID"))

        dao.deleteAll()
        assertEquals(0, dao.countBySubSystem("other"))
    }
}
