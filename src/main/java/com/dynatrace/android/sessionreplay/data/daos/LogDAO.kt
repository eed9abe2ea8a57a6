/*
 * Saves log entries and reads those for one visit id, each call wrapping failures in a DataError
 * result.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal interface LogDAO {

    fun create(log: Log): Result<Log, DataError>
    fun getByVisitId(visitId: String): Result<List<Log>, DataError>
}
