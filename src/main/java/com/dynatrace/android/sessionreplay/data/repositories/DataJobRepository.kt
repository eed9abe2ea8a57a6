package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class DataJobRepository(private val dataJobDAO: DataJobDAO) {

    fun create(dataJob: DataJob): Result<DataJob, DataError> = dataJobDAO.create(dataJob)

    fun getByVisitId(visitId: String): List<DataJob> = dataJobDAO.getByVisitId(visitId)

    fun delete(id: String) {
        dataJobDAO.delete(id)
    }

    fun deleteAll() {
        dataJobDAO.deleteAll()
    }
}
