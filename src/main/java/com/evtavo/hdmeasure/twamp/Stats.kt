/*
 * Immutable snapshot of one run's round-trip timing, loss and duplicate counts.
 */
package com.evtavo.hdmeasure.twamp

data class Stats(
    val count : Int,
    val min : Double,
    val max : Double,
    val avg : Double,
    val jitter : Double,
    val loss_pct : Double,
    val loss : Int,
    val duplicates : Int)
