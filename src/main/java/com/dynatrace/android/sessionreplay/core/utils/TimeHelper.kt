package com.dynatrace.android.sessionreplay.core.utils

/**
 * This class is meant to be used for abstracting away TimeProvider and for cases where we
 * simply want to compare timestamps without going in depth into what the values represent
 * */
public class TimeHelper constructor(
    timeProvider: TimeProvider,
) {

    /**
     * isPast compares strictly, so a time equal to now() does not count as past.
     */
    private val timeProvider = timeProvider

    /**
     * checks if given @param time is in the past
     * */
    public fun isPast(time: Long): Boolean = (timeProvider.now().value > time)
}
