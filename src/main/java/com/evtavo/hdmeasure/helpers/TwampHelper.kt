/*
 * Picks a TWAMP test host and caches the choice in shared preferences. getQuickest decides whether
 * the stored host can be reused, using distance moved since the last selection, the selection's
 * age and whether a host is stored at all. When it can't, _getQuickest asks getClosestServers for
 * the nearest configured hosts, times each one with measure, and keeps the lowest average round
 * trip. measure blocks the calling thread for up to about 60 s per host. getAddress is separate:
 * it resolves an address text served by a host over HTTPS.
 */
package com.evtavo.hdmeasure.helpers

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.result.Result
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.models.Config
import com.evtavo.hdmeasure.twamp.TwampCallback
import com.evtavo.hdmeasure.twamp.TwampClient
import com.evtavo.hdmeasure.twamp.TwampStatistics
import com.evtavo.shared.entity.meas.MeasError

import java.net.InetAddress
import java.util.Random
import java.util.TreeMap

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private val log = LogHelper("TwampHelper")

class TwampHelper(var context: Context) {

    var prefs: SharedPreferences = PreferenceHelper.getPreferences(context)
    var twampSettings: Config.TwampSettings = HDMeasure.getConfig()!!.twampSettings
    // Poll budget in milliseconds; runningTime is a field counting elapsed poll time and is zeroed
    // by measure before each host.
    private val MAX_TEST_TIME = 60 * 1000
    private var runningTime = 0

    // Starts from Double.MAX_VALUE and uses a strict comparison, so a host whose measure failed
    // (which returns MAX_VALUE) is never chosen; if every host fails, or none are configured, the
    // result is null.
    private fun _getQuickest(location: Location?): String? {
        val twampHost = HDMeasure.getConfig()!!.twampSettings
        var quickest: Double = Double.MAX_VALUE
        var quickestHost: String? = null

        val closestServers = getClosestServers(location) ?: return null

        closestServers.forEach {
            val time = measure(it.host, twampHost.count, twampHost.interval)
            if (time < quickest) {
                quickestHost = it.host
                quickest = time
                log.info { "New quickest host found $quickestHost - time $quickest" }
            }
        }

        return quickestHost
    }

    // With no location, one random host is returned; otherwise hosts come out in ascending
    // distance order from the TreeMap, up to maxServers (all of them if maxServers is zero or
    // negative).
    private fun getClosestServers(location: Location?): List<Config.TwampSettings.Host>? {
        if (twampSettings.hosts.isEmpty())
            return null

        fun randomServer(): Config.TwampSettings.Host =
            twampSettings.hosts[Random().nextInt(twampSettings.hosts.size)]

        if (location == null)
            return arrayListOf(randomServer())

        val distances = TreeMap<Double, Config.TwampSettings.Host>()
        for (s in twampSettings.hosts) {
            val distance = getDistance(
                LatLng(location.latitude, location.longitude),
                LatLng(s.lat, s.lon)
            )
            // Distance is the map key, so hosts at exactly equal distance collapse into the last
            // one visited.
            distances[distance] = s
        }

        val closeServers = mutableListOf<Config.TwampSettings.Host>()

        for (entry in distances) {
            closeServers.add(entry.value)
            log.info { "Close server added ${entry.value.host}, distance ${entry.key}" }
            if (closeServers.size == twampSettings.selection.maxServers)
                break
        }
        return closeServers
    }

    // Haversine distance in metres
    private fun getDistance(l1: LatLng, l2: LatLng): Double {
        val a = Math.toRadians(l2.latitude - l1.latitude)
        val b = Math.toRadians(l2.longitude - l1.longitude)

        val x = sin(a / 2) * sin(a / 2) +
                cos(Math.toRadians(l1.latitude)) *
                cos(Math.toRadians(l2.latitude)) *
                sin(b / 2) * sin(b / 2)
        // 6371 km radius times the central angle, times 1000, gives metres; squaring then taking
        // the root yields the absolute value, e.g. one degree of latitude gives about 111,195 m.
        return sqrt((6371 * 2 * atan2(sqrt(x), sqrt(1 - x)) * 1000).pow(2.0))
    }

    // If onStart never fires, the empty TwampStatistics created here is what rtStats reads.
    private fun measure(host: String, count: Int, interval: Double): Double {
        log.info { "Measuring avg RT time $host" }

        var stats = TwampStatistics()
        var errorMsg: String? = null
        val client = TwampClient(
            context,
            host,
            interval,
            count,
            object : TwampCallback {

                override fun onStart(statistics: TwampStatistics) {
                    stats = statistics
                }

                override fun onTestError(error: MeasError) {
                    log.error { error.message }
                    errorMsg = error.message
                }
            })

        client.start()
        runningTime = 0

        // Polls every 50 ms; runningTime first exceeds 60,000 at 60,050, so the loop gives up
        // after 1201 polls even if the client is still running.
        while (client.running) {
            Thread.sleep(50)
            // runningTime is reset before each poll loop, so the 60 s cap applies to each host
            // separately.
            runningTime += 50

            if (runningTime > MAX_TEST_TIME) {
                break
            }
        }

        if (errorMsg != null)
            return Double.MAX_VALUE   // long way of saying there was an error

        val rt = stats.rtStats()

        return rt.avg
    }

    // Uses a 5 s timeout and a 1 s read timeout; all whitespace is stripped from the response body
    // before getByName, and any failure is logged and yields null.
    fun getAddress(host: String): InetAddress? {
        val (req, res, result) = FuelManager()
            .get("https://$host/address")
            .timeout(5 * 1000)
            .timeoutRead(1000)
            .responseString()

        return when (result) {
            is Result.Success -> {
                val addr = result.value.replace("\\s".toRegex(), "")
                InetAddress.getByName(addr)
            }
            is Result.Failure -> {
                log.info { result.error.toString() }
                null
            }
        }
    }

    @Throws(TestRunException::class)
    fun getQuickest(): String? {
        var quickest: String?

        val lastCheck = prefs.getLong("twampCheckTime", 0)
        var mustCheckDist = false
        quickest = prefs.getString("twampHost", null)

        var location: Location? = null
        val lastLoc = prefs.getString("twampLastLocation", null)

        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var permitted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (permitted) {
            location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        }

        // The stored location has the form "lat,lon"; the distance in metres is divided by 1000,
        // so selection.distance is in km, e.g. a 12 km move against a limit of 10 forces
        // reselection.
        if (location != null && lastLoc != null) {
            val parts = lastLoc.split(",")
            val dist = getDistance(
                LatLng(location.latitude, location.longitude),
                LatLng(parts[0].toDouble(), parts[1].toDouble())
            ) / 1000

            mustCheckDist = dist > twampSettings.selection.distance
            if (mustCheckDist) {
                log.info { "Re-selecting because moved > ${twampSettings.selection.distance} from last select location" }
            } else {
                log.info { "Not re-selecting based on distance, only $dist Km" }
            }

        } else if (permitted) {
            log.info { "Existing location is null re-reselect server" }
            mustCheckDist = true
        }

        // ttl is in seconds and is compared against milliseconds, so a ttl of 3600 makes a stored
        // host expire after one hour.
        quickest = if (mustCheckDist || (System.currentTimeMillis() - lastCheck) > twampSettings.selection.ttl * 1000 || quickest == null) {

            val tmp = _getQuickest(location) ?: throw TestRunException("could not find a twamp server")

            log.info { "Using new host $tmp" }

            // The location is only overwritten when known, so an earlier stored location survives
            // a selection made without one.
            prefs.edit {
                putLong("twampCheckTime", System.currentTimeMillis())
                putString("twampHost", tmp)
                if (location != null) {
                    val str = "${location.latitude},${location.longitude}"
                    log.info { "Storing last selection as '$str'" }
                    putString("twampLastLocation", str)
                }
            }

            tmp
        } else {
            val stored = quickest
            log.info { "Using existing stored host $stored - found at $lastCheck" }
            quickest
        }

        return quickest
    }

}
