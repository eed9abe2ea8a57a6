/*
 * Holds a result id and a coordinate pair; as a plain class, instances compare by reference.
 */
package com.evtavo.hdcovmap.models

class SearchResult (
    val id: String,
    val latLng: Pair<Double, Double>
)
