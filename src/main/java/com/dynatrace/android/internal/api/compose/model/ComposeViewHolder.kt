/*
 * Holder whose get always returns null, whatever state exists.
 */
package com.dynatrace.android.internal.api.compose.model

internal class ComposeViewHolder {
    fun get(): ViewHolder? {
        return null
    }
}
