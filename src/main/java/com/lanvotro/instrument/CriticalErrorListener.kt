package com.lanvotro.instrument

/**
 * Told about a critical error met by the instrument, with its message when there is one.
 */
interface CriticalErrorListener {
    fun onError(message: String?)
}
