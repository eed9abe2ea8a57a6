/*
 * Writes a log's time and value into a JSON object; this always succeeds, which is why the error
 * type is Unit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result
import org.json.JSONObject

internal class SerializeLogUseCase : UseCase<SerializeLogUseCase.Params, Result<JSONObject, Unit>> {
    class Params(val log: Log) : UseCase.Params()

    override fun start(params: Params): Result<JSONObject, Unit> {
        val json = JSONObject()
        json.put("time", params.log.time)
        json.put("value", params.log.value)
        return Result.Success<JSONObject, Unit>(json)
    }
}
