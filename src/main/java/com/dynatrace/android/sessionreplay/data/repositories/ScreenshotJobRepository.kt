package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class ScreenshotJobRepository(private val screenshotJobDAO: ScreenshotJobDAO) {

    fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> =
        screenshotJobDAO.create(screenshotJob)

    fun getAll(): Result<List<ScreenshotJob>, DataError> = screenshotJobDAO.getAll()

    fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> =
        screenshotJobDAO.getByVisitId(visitId)

    fun delete(id: String) {
        screenshotJobDAO.delete(id)
    }

    fun deleteAll() {
        screenshotJobDAO.deleteAll()
    }
}
