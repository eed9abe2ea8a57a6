/*
 * Fragment name, with toString listing only that name.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class FragmentMetadata(val name: String) {
    override fun toString(): String {
        return "FragmentMetadata(name=$name)"
    }
}
