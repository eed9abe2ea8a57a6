package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

/**
 * The point a verified coverage lookup was made for, in the service's x/y form.
 */
@Serializable
data class XYPoint(val x: Double, val y: Double)
