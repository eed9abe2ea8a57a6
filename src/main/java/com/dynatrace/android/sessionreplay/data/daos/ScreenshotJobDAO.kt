/*
 * Creates screenshot jobs and reads them all or by visit id with DataError results; delete and
 * deleteAll remove by id or everything and report no outcome.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal interface ScreenshotJobDAO {

    fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError>
    fun getAll(): Result<List<ScreenshotJob>, DataError>
    fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError>
    fun deleteAll()
    fun delete(id: String)
}
