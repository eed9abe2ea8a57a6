package com.evtavo.hdmeasure.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.exceptions.NoTestServerException
import com.evtavo.hdmeasure.models.Config.TestServer

/**
 * class that handles filtering (eliminating) test servers
 * based on config info
 */
class NetworkFilter(
    context: Context,
    val hdAuth: IHDAuthenticate,
    allowDev: Boolean,
    forceSelection: Boolean
) {

    /**
     * Without forceSelection, the filter is built with forceSelection set to false.
     */
    constructor(context: Context, hdAuth: IHDAuthenticate, allowDev: Boolean) :
            this(context, hdAuth, allowDev, false)

    private val mNetworkFiltering: NetworkFiltering

    // "locals" for determineBestServer()
    private var mBestPing: Long
    private var mBestServer: TestServer? = null
    private var mBestUrl: String? = null
    private val syncObj = Any()

    /**
     * Network state is read once here, so later Wi-Fi or operator changes are not seen by this
     * instance.
     */
    init {

        // Starting at Long.MAX_VALUE lets the first reported ping always become the best.
        mBestPing = Long.MAX_VALUE

        val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkId = tMgr.networkOperator
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo? = wifiManager.connectionInfo
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi counts only when it is the transport of the active network, not merely when Wi-Fi
        // is connected.
        val ci: NetworkCapabilities? = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.activeNetwork)
        val wifi = ci != null && ci.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        // A WifiInfo with networkId -1 is not tied to a configured network, so its SSID is treated
        // as absent (null).
        val ssid: String? = when (wifiInfo) {
            null -> null
            else -> if (wifiInfo.networkId == -1) null else wifiInfo.ssid
        }
        mNetworkFiltering = NetworkFiltering(wifi, ssid, networkId, forceSelection, allowDev)
    }

    /**
     * starts a ping thread for each allowed test server.
     * each ping reports its time through checkBestPing(), which keeps the best server.
     *
     * @param allowed allowed servers
     * @return the best server found
     */
    @Throws(NoTestServerException::class)
    private fun determineBestServer(allowed: List<TestServer>): TestServer {

        synchronized(syncObj) {
            mBestPing = Long.MAX_VALUE
            mBestServer = null
            mBestUrl = null
        }
        val pingAction = arrayOfNulls<Thread>(allowed.size)
        for (i in allowed.indices) {
            val ts = allowed[i]
            pingAction[i] = NetworkFilterThread(this@NetworkFilter, ts)
            pingAction[i]!!.start()
        }
        for (t in pingAction) t?.join()
        if (mBestServer == null) throw NoTestServerException("could not find a good server to use")

        return mBestServer!!
    }

    /**
     * checks the best ping time and server
     * the ref vars should be initialized with a high number before starting this
     * then, as each ping calls this method, we assign the best ping time, best server and best url
     *
     * @param pTime  the time in ms it took the ping to complete
     * @param server the server object
     * @param url    the test url string
     */
    fun checkBestPing(pTime: Long, server: TestServer?, url: String?) {
        // Ping threads report at the same time, so all three fields are replaced together under
        // the lock. The strict "<" means a tie keeps the server that reported first.
        synchronized(syncObj) {
            if (pTime < mBestPing) {
                mBestPing = pTime
                mBestServer = server
                mBestUrl = url
            }
        }
    }

    /**
     * checks all filters without actually committing to a best server
     * used to determine if the current network config
     * allows for testing
     */
    fun checkFilters(): Boolean {
        val list = HDMeasure.getConfig().testServers
        // filterServers reports "no usable server" by throwing NoTestServerException. The filtered
        // list is discarded here.
        return try {
            mNetworkFiltering.filterServers(list)
            true
        } catch (e: NoTestServerException) {
            false
        }
    }


    /**
     * gets an appropriate server for testing
     *
     * @param allowedServers array of servers to filter
     * @return TestServer the chosen server
     */
    @Throws(NoTestServerException::class)
    fun getTestServer(allowedServers: List<TestServer?>?): TestServer {
        val allowed = mNetworkFiltering.filterServers(allowedServers)
        // A single remaining server is returned without pinging.
        return if (allowed.size == 1) allowed[0] else determineBestServer(allowed)
    }

    /**
     * return a random server from the list
     *
     * @param allowedServers servers to filter
     * @return a random server that passed the filters
     */
    @Throws(NoTestServerException::class)
    fun randomServer(allowedServers: List<TestServer?>?): TestServer {
        val allowed = mNetworkFiltering.filterServers(allowedServers)
        // Random.nextInt(0) would throw IllegalArgumentException, so an empty list gets the domain
        // exception instead. The index is in 0..size-1.
        if (allowed.size == 0) throw NoTestServerException("could not find a random server to use")
        return allowed[java.util.Random().nextInt(allowed.size)]
    }

    fun visualTestFilter(): Boolean {
        return mNetworkFiltering.visualTestFilter()
    }

    fun uploadFilter(): Boolean {
        return mNetworkFiltering.uploadFilter()
    }

    companion object {
        private val TAG = "NetworkFilter"

        private const val DEV_ONLY = "dev_only"
        private const val DEFAULT = "default"
        private const val NETWORK_FILTER = "network_filter"
        private const val WIFI_FILTER = "wifi_filter"
        private const val WIFI_SSID = "wifi_ssid"
        private const val OPERATOR_ID = "network_id"
    }

}
