package com.dynatrace.android.internal.api.compose.model

/**
 * Holds the references for the wrapping ComposeViewHolders
 */
internal class ComposeViewHolderWrapper {
    private val holders = mutableListOf<ComposeViewHolder>()

    /**
     * Returns null when the list is empty or the last holder yields null.
     */
    fun getLast(): ViewHolder? {
        return holders.lastOrNull()?.get()
    }
}
