/*
 * Adapts UseCase for callers with no parameters; the EmptyParams overload delegates to start().
 */
package com.dynatrace.android.sessionreplay.core.usecases

interface UseCaseNoParams<R : Any> : UseCase<UseCase.EmptyParams, R> {

    fun start(): R

    override fun start(params: UseCase.EmptyParams) = start()
}
