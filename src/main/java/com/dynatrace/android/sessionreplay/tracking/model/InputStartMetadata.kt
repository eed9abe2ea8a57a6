/*
 * Starts an input edit, sharing its id with the end.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class InputStartMetadata(val inputModificationId: String, val name: String, val field:String?, val value: String)
