package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.database.DataSetObserver

/**
 * Reports a list reload each time its adapter's data changes.
 */
internal class DynatraceTableReloadDataSetObserver(private val onReload: () -> Unit) : DataSetObserver() {
    override fun onChanged() {
        onReload()
    }
}
