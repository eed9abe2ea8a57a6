package com.dynatrace.android.sessionreplay.data.mappers

/**
 * Turns one value into another, e.g. a cursor row into a model or a model into ContentValues.
 */
interface Mapper<I, O> {
    fun map(source: I): O
}
