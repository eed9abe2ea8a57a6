/*
 * Errors for self-monitoring lookups, where NotFound gives a readable message through toString.
 */
package com.dynatrace.android.sessionreplay.model

sealed class SelfMonitoringError {

    object NotFound : SelfMonitoringError() {
        override fun toString(): String {
            return "Cannot retrieve self monitoring data"
        }
    }
}
