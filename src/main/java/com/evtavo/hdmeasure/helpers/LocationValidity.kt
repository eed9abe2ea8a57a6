/*
 * Scores how plausible a new measurement's location is compared with the previous stored test
 * result. check measures the jump distance between the two points and runs a quadKey lookup of the
 * current Wi-Fi BSSID and cell, plus a speed check. It then turns their weighted votes into a
 * fraction from 0 to 1. The quadKey lookups open a Meas built from HDAuthenticate shared data and
 * close it through use. checkBssidLocation answers the BSSID-to-quadKey question on its own.
 */
package com.evtavo.hdmeasure.helpers

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.content.TestResultEntry
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.shared.meas.Meas
import vallavio.QuadKey

class LocationValidity(val context: Context) {

    val TAG = LocationValidity::class.java.simpleName
    /**
     * Holds the text form of the last check's results, nulls included, and is replaced on each
     * call.
     */
    var logs: String? = null
    /**
     * type labels the check in logs, valid is its vote, and weight is how much that vote counts in
     * the fraction that check returns.
     */
    data class LocationValid(val type: String, val valid: Boolean, val weight: Int)

    /**
     * This method checks the current location against the previous measurement for weighted validity
     * Checks the current location against the previous location based on plausible speed / distance
     * @return Pair<Float, Float>, weightedValidity (0.0-1.0), jumpDistance between locations in meters
     */
    fun check(
        location: Location,
        measurement: Measurement,
        list: List<TestResultEntry>,
    ): Pair<Float, Float?> {
        /**
         * With no earlier result there is nothing to compare, so the location counts as fully
         * valid and no distance is given.
         */
        if(list.isEmpty()){
            return Pair(1f, null)
        }
        /**
         * The first entry is treated as the previous measurement.
         */
        val prevMeas = list.get(0)
        val altLocation = Location(LocationManager.GPS_PROVIDER)
        val prevLatLng = prevMeas.latLng
        if(prevLatLng == null){
            return Pair(1f, 0f)
        }
        altLocation.latitude = prevLatLng.latitude.toDouble()
        altLocation.longitude = prevLatLng.longitude.toDouble()

        /**
         * Straight-line distance in meters from the previous point to the current one.
         */
        val calculatedDistance = altLocation.distanceTo(location)

        val validatedLocationProps: Array<LocationValid?> = arrayOf(
            locationValidQuadKey(measurement),
            locationValidSpeed(calculatedDistance, prevMeas, measurement),
        )

        logs = validatedLocationProps.toList().toString()

        /**
         * A null check had no data and adds nothing to either total.
         */
        val filteredProps = validatedLocationProps.filterNotNull()
        val totalWeight = filteredProps.sumOf { it.weight }.toFloat()
        val trueWeight = filteredProps.filter { it.valid }.sumOf { it.weight }.toFloat()
        /**
         * Only a BSSID quadKey match carries weight 100, so that match alone makes the result 1.
         */
        if (trueWeight >= 100) {
            return Pair(1f, calculatedDistance)
        }

        /**
         * For example, a valid quadKey vote (weight 1) and a failed speed vote (weight 5) give
         * 1/6, about 0.17; a failed quadKey vote and a passed speed vote give 0.5.
         */
        return Pair(trueWeight/totalWeight, calculatedDistance)
    }

    /**
     * This method checks that the previous location and cell/bssid match by location
     */
    private fun locationValidCellBssid(
        calculatedDistance: Float,
        prevMeas: TestResultEntry,
        currentMeas: Measurement,
    ): LocationValid? {
        val cellId = prevMeas.cellId
        val bssid = prevMeas.wifiBssid
        val currCellId = currentMeas.networkData?.cellID
        val currBssid = currentMeas.wifiData?.bssid

        return if (calculatedDistance < 25) {
            when {
                // Same BSSID as the previous measurement
                bssid != null && bssid == currentMeas.wifiData?.bssid ->
                    LocationValid("BSSID", true, 1)

                // Same cell as the previous measurement
                currentMeas.networkData?.cellID?.let { cellId == it } ?: false ->
                    LocationValid("Cell", true, 1)

                else -> LocationValid("Cell/BSSID $calculatedDistance", false, 1)
            }
        } else {
            LocationValid("Cell/BSSID $calculatedDistance", false, 1)
        }
    }


    /**
     * This method uses the cell/bssid to check against a quadKey for validity
     */
    private fun locationValidQuadKey(
        currentMeas: Measurement,
    ): LocationValid? {
        // use closes Meas on every exit, including the early returns inside the block.
        Meas(HDAuthenticate.getInstance(context).shared).use { meas ->
            val bssid = currentMeas.wifiData?.bssid
            val cellId = currentMeas.networkData?.cellID

            return when {
                // Need better accuracy to do anything with this
                (currentMeas.phoneLocation?.accuracy ?: 200f) > 150f -> {
                    LocationValid("QuadKey (poor accuracy)", false, 1)
                }

                else -> {
                    // Without a quadKey for the current location the check returns null and is
                    // left out of the weighting.
                    val quadKeyLoc = currentMeas.phoneLocation?.quadKey
                        ?: return null

                    // An empty lookup becomes null, meaning no data, rather than a mismatch; a
                    // match compares the first quadKeyRes characters of the location's quadKey
                    // with the stored keys.
                    val bssidValidity = bssid?.let(meas::selectQuadKeyByBssid)
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { quadKeyLoc.substring(0, meas.quadKeyRes) in it }

                    if(bssidValidity == true)
                        // Weight 100 reaches the threshold in check and makes the whole result 1.
                        return LocationValid("QuadKey", true, 100)

                    val cellValidity = cellId?.let { meas.selectQuadKeyByCell(it.toLong()) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { quadKeyLoc.substring(0, meas.quadKeyRes) in it }

                    if(cellValidity == true)
                        LocationValid("QuadKey", true, 1)
                    else if (bssidValidity == null && cellValidity == null && currentMeas.phoneLocation?.accuracy!! < 100) {
                        LocationValid("QuadKey (data quantity)", false, 1)
                    } else {
                        LocationValid("QuadKey", false, 1)
                    }

                }
            }
        }
    }

    /**
     * This method checks the time and calculated distance to see if the speed seems plausible
     */
    private fun locationValidSpeed(
        calculatedDistance: Float,
        prevMeas: TestResultEntry,
        currentMeas: Measurement,
    ): LocationValid? {
        val prevDate = prevMeas.date
        // Without a current timestamp the check returns null and is skipped.
        val currentTimeMS = currentMeas.currentTimeMS ?: return null
        // Elapsed time in seconds
        val speed = calculatedDistance / ((currentTimeMS.toLong() - prevDate.time) / 1000f)
        // The limit comes from config and is 45 m/s by default; 1000 m in 20 s gives 50 m/s and
        // fails with weight 5, while 900 m in 20 s gives exactly 45 and passes.
        return if (speed > (HDMeasure.getConfig()?.locationSettings?.maxSpeedMs ?: 45)) {
            LocationValid("Speed", false, 5)
        } else {
            LocationValid("Speed", true, 1)
        }
    }

    /**
     * Returns true only when bssid is non-null, the lookup finds stored quadKeys for it, and the
     * location's level-23 quadKey shares its first quadKeyRes characters with one of them.
     */
    fun checkBssidLocation(location: Location, bssid: String?) : Boolean{
        Meas(HDAuthenticate.getInstance(context).shared).use {
            if(bssid == null){
                return false
            }

            // The quadKey is computed from the given location at level 23 instead of being read
            // from a measurement.
            val locQuadKey = QuadKey.from_geo(
                doubleArrayOf(
                    location.latitude,
                    location.longitude
                ), 23
            ).toString()


            // An empty lookup is mapped to null, which makes the result below false.
            val quadKeyLocByBssid = bssid.let(it::selectQuadKeyByBssid)
                .takeIf { list -> list.isNotEmpty() }

            return if(quadKeyLocByBssid != null){
                locQuadKey.substring(0, it.quadKeyRes) in quadKeyLocByBssid
            }else {
                false
            }
        }
    }
}
