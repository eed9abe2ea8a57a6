package com.evtavo.hdmeasure.testrun.pretest

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import com.evtavo.hdmeasure.helpers.WifiHelper
import com.evtavo.hdmeasure.models.WifiScanResults
import com.evtavo.hdmeasure.results.ResultManager
import java.util.ArrayList

/**
 * Pre test that fails if a recent test in the same cell was run in a matching WiFi environment.
 */
class PreTestLocation(context: Context, private val mMinutes: Int, private val mCellId: Int) :
        PreTestBase(PRE_TEST_TRIGGERS, TAG) {

    private val mResultManager: ResultManager = ResultManager(context)
    private val mContext: Context = context

    /**
     * This exception is thrown if all scan results are older than 10min. Then a rescan is required.
     */
    inner class WifiRescanException : Exception()

    // Filter scan results that are too old or throw an exception if all are too old (10min)
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Throws(WifiRescanException::class)
    private fun checkScanResultAge(scanResults: List<ScanResult>): List<ScanResult> {
        val wifiScanResults = ArrayList<ScanResult>()
        val nowSec = SystemClock.elapsedRealtime()

        var amount = 0

        scanResults.forEach { scanResult ->

            val ageInMs = nowSec - (scanResult.timestamp / 1000)

            if (ageInMs > 10 * 60 * 1000) {
                // Result older than 10min.
                amount++
            } else if (ageInMs <= 2 * 60 * 1000) {
                // Result within 2min.
                wifiScanResults.add(scanResult)
            }
        }

        if (amount == scanResults.size) throw WifiRescanException()

        return wifiScanResults
    }

    /**
     * Pre test will fail if within the last mMinutes a test in the same cell has been run
     * with a matching WiFi BSSID or matching WiFi scan results.
     */
    @SuppressLint("MissingPermission")
    override fun preTest(trigger: Int): Boolean {
        // past results are sorted newest first. So we need to go through all results
        // and test whether 'this' measurement is close to by any of the past results.
        // If there has been a past measurement where all constraints matched
        // 'this' measurement we can fail the pretest due to duplicate.

        val sql = "timestamp >= datetime('now', '-$mMinutes minutes')"
        val resultEntries = mResultManager.query(sql, null, "timestamp DESC", Int.MAX_VALUE)

        // if no previous tests have been found then it is not local
        if (resultEntries.isEmpty()) return true

        for (testResult in resultEntries) {

            if (testResult.latLng == null) continue

            try {

                val cellIdPast = testResult.cellId

                val wifiResultsPast = testResult.wifiScanResults

                val wifiResultsRecent = ArrayList<WifiScanResults>()

                // Only results from the same cell are compared
                if (cellIdPast != mCellId ) continue

                val wifiManager = mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                // Query WiFi id and MAC address
                if (wifiManager.isScanAlwaysAvailable) {

                    val scanList: List<ScanResult> = wifiManager.scanResults

                    val current = wifiManager.connectionInfo

                    // get the current network info
                    val connManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                    if (mWifi.isConnected) {

                        if(current.bssid != null && current.bssid.replace("\"", "") == testResult.wifiBssid) {
                            // Found an exact BSSID match.
                            return false
                        }
                    }

                    try {

                        for( scanResult in checkScanResultAge(scanList)) {
                            wifiResultsRecent.add(WifiScanResults(
                                    scanResult.SSID.replace("\"", ""),
                                    scanResult.BSSID.replace("\"", ""),
                                    scanResult.level)
                            )
                        }

                    } catch (re : WifiRescanException) {
                        wifiManager.startScan()
                    }
                }

                if (wifiResultsPast == null) { continue }

                // This check is a WEAK match. There needs to be som columnPosition in the results, but the difference
                // between the result columns MAC and columnPosition is not considered. This check is applied together
                // with the cellId and a past and recent timestamp.
                if (!WifiHelper.compareResults(wifiResultsPast, wifiResultsRecent)) { return false }

            } catch (e : Exception) {
                // save to ignore issues here
            }
        }

        return true
    }

    companion object {
        private const val TAG = "PreTestLocation"

        private val PRE_TEST_TRIGGERS = intArrayOf(20, 120, 90, 70, 190, 200)
    }
}
