package com.dynatrace.android.sessionreplay.core.usecases

import java.io.Serializable

/**
 * One unit of session replay work. Params travel inside queued tasks, so they are Serializable.
 */
interface UseCase<P, R> {

    fun start(params: P): R

    abstract class Params : Serializable

    object EmptyParams : Params() {
        private fun readResolve(): Any = EmptyParams
    }
}
