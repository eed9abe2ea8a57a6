/*
 * A UseCase with no parameters and no result; its EmptyParams overload delegates to start(), and
 * both may throw JSONException.
 */
package com.dynatrace.android.sessionreplay.core.usecases

import org.json.JSONException

interface UseCaseNoParamsNorResult : UseCase<UseCase.EmptyParams, Unit> {

    @Throws(JSONException::class)
    fun start()

    @Throws(JSONException::class)
    override fun start(params: UseCase.EmptyParams) = start()
}
