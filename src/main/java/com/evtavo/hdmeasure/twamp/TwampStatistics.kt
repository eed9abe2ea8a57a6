/*
 * Accumulates per-reply delays in three directions (outbound, inbound and roundtrip), kept side by
 * side in arrays indexed 0, 1 and 2. add is called once per received reply. A reply whose
 * reflector sequence was already seen only raises the duplicate counter. For each direction the
 * class keeps the minimum, maximum, sum, last value and a smoothed jitter, plus loss estimates.
 * Roundtrip loss is written only by dump, as total minus unique replies, so rtStats reflects it
 * only after dump has run.
 */
package com.evtavo.hdmeasure.twamp

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TwampStatistics {
    private var outbound: Int = 0
    /**
     * count holds unique replies only, and duplicate counts the repeats that add rejected.
     */
    var count: Int = 0
    var duplicate: Int = 0
    private val inbound: Int = 1
    private val roundtrip: Int = 2
    /**
     * Each array is indexed by the outbound (0), inbound (1) and roundtrip (2) fields.
     */
    private val min = doubleArrayOf(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    private val max = doubleArrayOf(0.0, 0.0, 0.0)
    private val sum = doubleArrayOf(0.0, 0.0, 0.0)
    private val loss = intArrayOf(0,0,0)
    private val jitter = doubleArrayOf(0.0, 0.0, 0.0)
    private val last = doubleArrayOf(0.0, 0.0, 0.0)
    /**
     * total stays -1 until the owner sets it; the sender sets it to its probe count before any
     * reply arrives.
     */
    var total: Int = -1
    private val packets = hashSetOf<Int>()

    fun add(delayRT: Double, delayOB: Double, delayIB: Double, rseq: Int, sseq: Int) {
        // Duplicates are detected only by reflector sequence, so two replies with the same rseq
        // count once whatever their sseq.
        if (packets.contains(rseq)) {
            log.info { "duplicate $rseq" }
            duplicate += 1
            return
        }
        count += 1
        packets.add(rseq)
        // The first unique reply seeds min, max, sum and last directly from its delays and starts
        // jitter at zero.
        if (count == 1) {
            min[outbound] = delayOB
            min[inbound] = delayIB
            min[roundtrip] = delayRT
            max[outbound] = delayOB
            max[inbound] = delayIB
            max[roundtrip] = delayRT
            sum[outbound] = delayOB
            sum[inbound] = delayIB
            sum[roundtrip] = delayRT
            loss[inbound] = rseq
            loss[outbound] = sseq - rseq
            jitter[outbound] = .0
            jitter[inbound] = .0
            jitter[roundtrip] = .0
            last[outbound] = delayOB
            last[inbound] = delayIB
            last[roundtrip] = delayRT
        } else {
            min[outbound] = min(min[outbound], delayOB)
            min[inbound] = min(min[inbound], delayIB)
            min[roundtrip] = min(min[roundtrip], delayRT)
            max[outbound] = max(max[outbound], delayOB)
            max[inbound] = max(max[inbound], delayIB)
            max[roundtrip] = max(max[roundtrip], delayRT)
            sum[outbound] += delayOB
            sum[inbound] += delayIB
            sum[roundtrip] += delayRT
            // Loss is re-estimated from the latest reply alone; for example, rseq 9 arriving as
            // the 8th unique reply gives inbound 1, and sseq 12 with rseq 10 gives outbound 2.
            loss[inbound] = rseq - count //inbound loss estimate
            loss[outbound] = sseq - rseq //outbound loss estimate
            // The second reply has no earlier jitter to smooth, so the jitter takes the plain
            // difference from the previous delay.
            if (count == 2) {
                jitter[outbound] = abs(last[outbound] - delayOB)
                jitter[inbound] = abs(last[inbound] - delayIB)
                jitter[roundtrip] = abs(last[roundtrip] - delayRT)
            } else {
                //running jitter estimate with a gain of 1/16
                jitter[outbound] += (abs(last[outbound] - delayOB) - jitter[outbound]) / 16
                jitter[inbound] += (abs(last[inbound] - delayIB) - jitter[inbound]) / 16
                jitter[roundtrip] += (abs(last[roundtrip] - delayRT) - jitter[roundtrip]) / 16
            }
            last[outbound] = delayOB
            last[inbound] = delayIB
            last[roundtrip] = delayRT
        }
    }


    fun dump() {
        log.info { "===============================================================================" }
        log.info { "Direction         Min         Max         Avg          Jitter     Loss" }
        log.info { "-------------------------------------------------------------------------------" }
        if (count > 0) {
            // For example, total 100 with 97 unique replies gives a loss of 3, which prints as
            // 3.0%.
            loss[roundtrip] = total - count //packets sent but never received back
            // The average divides each sum by the unique reply count, and every loss percentage is
            // taken relative to total.
            log.info {
                "  Outbound:  %10s %10s %14s %10s    %5.1f%%".format(dp(min[outbound]),
                    dp(max[outbound]),
                    dp(sum[outbound] / count),
                    dp(jitter[outbound]),
                    loss[outbound] * 100.0 / total.toFloat()
                )
            }
            log.info {
                "  Inbound:   %10s %10s %14s %10s    %5.1f%%".format(dp(min[inbound]),
                    dp(max[inbound]),
                    dp(sum[inbound] / count),
                    dp(jitter[inbound]),
                    loss[inbound] * 100.0 / total.toFloat()
                )
            }
            log.info {
                "  Roundtrip: %10s %10s %14s %10s    %5.1f%%".format(dp(min[roundtrip]),
                    dp(max[roundtrip]),
                    dp(sum[roundtrip] / count),
                    dp(jitter[roundtrip]),
                    loss[roundtrip] * 100.0 / total.toFloat()
                )
            }
        }
    }

    fun rtStats(): Stats {
        // The roundtrip average is sum divided by count. The loss values come from
        // loss[roundtrip], which stays 0 until dump has filled it.
        return Stats(
            count,
            min[roundtrip],
            max[roundtrip],
            sum[roundtrip] / count,
            jitter[roundtrip],
            loss[roundtrip] * 100.0 / total.toFloat(),
            loss[roundtrip],
            duplicate
        )
    }

}
