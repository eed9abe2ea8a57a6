package com.evtavo.shared.entity.db

/**
 * A stored feedback row as Database hands it out; uploaded is 0 until the upload succeeded.
 */
data class Feedback(
    val id: Long,
    val created_at: String,
    val uploaded: Long,
    val body: String
)
