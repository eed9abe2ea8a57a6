/*
 * Ends an input edit: id, name, field, duration and final value.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class InputEndMetadata(val inputModificationId: String, val name: String, val field:String?, val duration: Long, val value: String)
