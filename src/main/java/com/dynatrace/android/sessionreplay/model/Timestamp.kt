/*
 * Gives a Long its own type, stored as a bare Long when inlined.
 */
package com.dynatrace.android.sessionreplay.model

@JvmInline
value class Timestamp (val value: Long)
