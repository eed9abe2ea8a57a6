/*
 * Creates data jobs and lists them by visit id; only create returns a Result, while lookup and
 * both deletes report no DataError.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal interface DataJobDAO {

    fun create(dataJob: com.dynatrace.android.sessionreplay.model.DataJob): Result<com.dynatrace.android.sessionreplay.model.DataJob, DataError>

    fun getByVisitId(visitId: String): List<com.dynatrace.android.sessionreplay.model.DataJob>

    fun delete(id: String)

    fun deleteAll()
}
