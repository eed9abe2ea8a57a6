package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class SessionImageRepository(private val sessionImageDAO: SessionImageDAO) {

    fun create(sessionImage: SessionImage): Result<SessionImage, DataError> =
        sessionImageDAO.create(sessionImage)

    fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError> =
        sessionImageDAO.getByVisitId(visitId)
}
