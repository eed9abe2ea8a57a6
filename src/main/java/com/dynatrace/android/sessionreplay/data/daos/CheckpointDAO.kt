/*
 * Stores checkpoints tied to an event id and reads back all checkpoints for one event, reporting
 * failures as DataError results.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal interface CheckpointDAO{

    fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError>

    fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError>

}
