package rogers.platform.common.extensions

/**
 * Ensures that an exhaustive 'when' check is done as a replacement for a simple 'if' statement or a non-exhaustive
 * 'when' statement.
 **/
val <T> T.exhaustive: T
    get() = this
