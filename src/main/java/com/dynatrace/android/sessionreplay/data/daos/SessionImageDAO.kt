/*
 * Creates session images and lists those for one visit id, with failures returned as DataError
 * results.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

internal interface SessionImageDAO {
    fun create(sessionImage: SessionImage): Result<SessionImage, DataError>
    fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError>
}
