/*
 * Holds one coverage entry as an immutable value.
 */
package com.evtavo.hdcovmap.models

/**
 * speedLayerMessage defaults to null, so construction may omit it.
 */
data class Coverage(
    val index:Int,
    val name:String,
    val fullName:String,
    val description:String,
    val cat:Int,
    val layerDescription:String,
    val speedLayerMessage:String? = null
 )
