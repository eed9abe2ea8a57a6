/*
 * Drives an interactive coverage map on a Google Map: it loads the coverage layers once
 * authentication has finished, draws the selected layer as a semi-transparent tile overlay, and
 * places store, hotspot or mast markers around the camera. Camera listeners installed by setupMap
 * keep the zoom inside the active layer's bounds, report moves to the callback, and schedule
 * debounced coverage checks and marker refreshes through Timer tasks. Search and status checks do
 * their network calls on Dispatchers.IO and come back to the main thread before touching the map
 * or the callback. Shared state such as the current layer, the current annotation index and the
 * check-type codes is read later by those delayed tasks, so each caller sets it before it
 * schedules one.
 */
package com.evtavo.hdcovmap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileProvider
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdcovmap.models.StatusCheckResponse
import com.evtavo.shared.coverage.CoverageApi
import com.evtavo.shared.entity.LayerLegend
import com.evtavo.shared.entity.SearchResult
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns one GoogleMap and its coverage state; init() must run and finish before the layer methods
 * are used, because hdCovMapAPI is lateinit and setupMap supplies the map.
 */
class HDCovMap(
        val startPoint: LatLng,
        val startZoom: Float,
        val callback: HDCovMapCallBack,
        val authObject: IHDAuthenticate,

        val showMastNames: Boolean,
        val shopIcon: Int,
        val mastIcon: Int,
        val wifiIcon: Int,
        val coverageOverrideVisibility: List<String>?,
        val initialised: (message: String?) -> Unit) {

    /**
     * Becomes true only after doInit has built the coverage API and run doInitCallback.
     */
    var isInitialised = false
        private set
    /**
     * Holds the query of the latest search; failed or empty status checks set it back to null.
     */
    internal var lastSearchQuery: String? = null
    internal lateinit var hdCovMapAPI: CoverageApi
    var map: GoogleMap? = null
    internal var tileOverlay: TileOverlay? = null

    /**
     * These three lists run in parallel: index i of each describes the same marker, so every add
     * or removal must touch all three together.
     */
    internal var annotationMarkers = ArrayList<Marker>()
    internal var annotationMarkerIDs = ArrayList<String>()
    internal var annotationMarkerInfo = ArrayList<String>()

    private var checkCoverageEnabled: Boolean = true
    private var checkCoverageTask: TimerTask? = null
    private var refreshTask: TimerTask? = null
    private val statusMessage = ""
    private val scope = MainScope()

    /**
     * A value of -1 means no layer is chosen, and checkCoverage does nothing in that state; doInit
     * sets it to a valid index.
     */
    var currentLayer: Int = -1
    var currentAnnotationIndex: Int = 0
        private set

    /**
     * Both codes start at 40, the INITZOOM_SEARCH value, and are read when a delayed check
     * actually runs, not when it is scheduled.
     */
    internal var outageCheckType: Int = 40
    internal var coverageCheckType: Int = 40
    private var statusCheckInProgress = false
    internal var pendingCheck = false
    private var annotationUpdateInProgress = false

    /**
     * Pairs each layer with its position in hdCovMapAPI.layers, which is the index currentLayer
     * holds; throws if called before doInit has set hdCovMapAPI.
     */
    fun getCoverageLayers() : List<Pair<Int,CoverageApi.Layer>> {
         return hdCovMapAPI.layers.mapIndexed { index, layer ->
            Pair(index,layer)
        }
    }

    fun getCurrentLocation() : LatLng? {
        return  map?.cameraPosition?.target
    }

    /**
     * Returns null when no layer is chosen or the index is past the end of the layer list.
     */
    fun getLegendMessagesAndColours() : List<LayerLegend>? {
        if(currentLayer>=0) {
            if(hdCovMapAPI.layers.size>currentLayer) {
                return hdCovMapAPI.layers[currentLayer].legendDescription
            }
        }
        return null
    }

    /**
     * Returns false for an ID that is already tracked. For a new ID it also makes room: at 200 or
     * more tracked markers the oldest is removed from the map and from all three lists, so the
     * caller can add one marker and stay within the cap.
     */
    internal fun checkMarkerDoesNotExist(newID : String) : Boolean {
        for (id in annotationMarkerIDs) {
            if(id == newID) {
                return false
            }
        }
        if(annotationMarkerIDs.size >= 200) {
            annotationMarkers[0].remove()
            annotationMarkers.removeAt(0)
            annotationMarkerIDs.removeAt(0)
            annotationMarkerInfo.removeAt(0)
        }
        return true
    }

    /**
     * Switches to the main thread, since applyOverlayForIndex works on the map.
     */
    @JvmOverloads
    suspend fun selectOverlayWithIndex(inOverlayIDX: Int,dontNotify : Boolean = false) {
        withContext(Dispatchers.Main) {
            this@HDCovMap.applyOverlayForIndex(inOverlayIDX,dontNotify)
        }
    }

    /**
     * Debounces marker refreshes while panning: each call cancels the pending task and, only when
     * markers are shown, schedules a new one for 2 seconds later. The task checks the flags again
     * when it fires, so a refresh already running or markers turned off in the meantime makes it a
     * no-op.
     */
    private suspend fun refreshAnnotationOnPan() {
        refreshTask?.cancel()
        if(currentAnnotationIndex > 0) {
            val timer = Timer("test", false)
            val task = object : TimerTask() {
                override fun run() {

                    if(!annotationUpdateInProgress && currentAnnotationIndex > 0)
                        authObject.mainScope.launch {
                            this@HDCovMap.refreshAnnotationOnPanTask()
                        }
                }
            }
            timer.schedule(task, 2000L)
            refreshTask = task
        }
    }

    /**
     * Clamps the camera into the active layer's zoom range, with the lower bound one above
     * lowZoom. For lowZoom 5 and highZoom 14 the range is 6 to 14, so zoom 4 animates to 6. When
     * lowZoom is -1, highZoom is 0, or the bounds are inverted, it falls back to 11 to 18.
     */
    internal suspend fun updateZoomValues() {
        withContext(Dispatchers.Main) {
            if(::hdCovMapAPI.isInitialized && currentLayer in hdCovMapAPI.layers.indices) {
                var minZoom = hdCovMapAPI.layers[currentLayer].lowZoom + 1
                var maxZoom = hdCovMapAPI.layers[currentLayer].highZoom
                if (minZoom == 0 || maxZoom == 0 || minZoom > maxZoom) {
                    minZoom = 11
                    maxZoom = 18
                }
                map?.apply {
                    if (cameraPosition.zoom < minZoom) {
                        animateCamera(CameraUpdateFactory.zoomTo(minZoom.toFloat()))
                    } else if (cameraPosition.zoom > maxZoom) {
                        animateCamera(CameraUpdateFactory.zoomTo(maxZoom.toFloat()))
                    }
                }
            }
        }
    }

    /**
     * Runs when the camera settles. It applies the layer's raw zoom bounds, without the 11 to 18
     * fallback, reports the new centre and whole-number zoom, and then schedules both the marker
     * refresh and the coverage check.
     */
    private fun updateZoomOnMapIdle(gm : GoogleMap) {
        val zoom = gm.cameraPosition.zoom
        if (::hdCovMapAPI.isInitialized && currentLayer in hdCovMapAPI.layers.indices) {
            val minZoom =  hdCovMapAPI.layers[currentLayer].lowZoom + 1
            val maxZoom =  hdCovMapAPI.layers[currentLayer].highZoom

            if(zoom < minZoom ) {
                gm.animateCamera(CameraUpdateFactory.zoomTo(minZoom.toFloat()))
            }
            else if(zoom > maxZoom ) {
                gm.animateCamera(CameraUpdateFactory.zoomTo(maxZoom.toFloat()))
            }
        }
        callback.mapMovedToNewPosition(
                Pair(gm.cameraPosition.target.latitude, gm.cameraPosition.target.longitude),
                zoom.toInt())
        authObject.mainScope.launch {
            refreshAnnotationOnPan()
            checkCoverage()
        }
    }

    private fun notifyCameraIdle() {
        callback.cameraStoppedMove()
    }

    /**
     * A move started by an API animation, such as the zoom clamps above or a marker being centred,
     * marks the next checks as pin-click checks; every move start also re-applies the zoom bounds.
     */
    private fun handleCameraMoveStart(i : Int) {
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            outageCheckType = OUTAGE_CHECK_TYPE_PIN_CLICK
            coverageCheckType = COV_CHECK_TYPE_PIN_CLICK
        }
        scope.launch {
            updateZoomValues()
        }
        callback.cameraStartMove()

    }

    /**
     * Exactly one result moves the map straight there. No results and multiple results go to their
     * own handlers, and a thrown fetch error goes to the failure handler.
     */
    suspend fun centreMapOnSearchLocation(query: String) {
        withContext(Dispatchers.Main) {
            this@HDCovMap.lastSearchQuery = query
            var result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    centreMapSearchFetch(this@HDCovMap,query)
                }
            }
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    centreMapSearchFailed(this@HDCovMap)
                }
            }
            if (result.isSuccess) {
                val searchResponse = result.getOrThrow()
                if (searchResponse.searchResults.isEmpty()){
                    withContext(Dispatchers.Main) {
                        centreMapNoResults(this@HDCovMap)
                    }

                } else if (searchResponse.searchResults.size>1) {
                    withContext(Dispatchers.Main) {
                        centreMapMultipleResults(this@HDCovMap,searchResponse)
                    }
                } else {
                    val searchResult = searchResponse.searchResults[0]
                    updateWithSearchResult(searchResult)
                }
            }
        }

    }

    /**
     * Debounces coverage checks by one second. Each call cancels a task that has not yet fired, so
     * a burst of camera moves produces one checkCoverageJob run. The task clears its own field
     * first so that checkStatus will not cancel a job that has already started.
     */
    suspend fun checkCoverage() {
        if(this.checkCoverageEnabled && currentLayer != -1) {
            checkCoverageTask?.cancel()
            val timer = Timer("Test", false)
            val task = object : TimerTask() {
                override fun run() {
                    this@HDCovMap.checkCoverageTask = null
                    scope.launch {
                        checkCoverageJob(this@HDCovMap)
                    }
                }
            }
            timer.schedule(task, 1000L)
            checkCoverageTask = task
        }

    }

    /**
     * Returns null without a request when a check is already running, when there is no map or
     * camera target, or when the request fails.
     */
    suspend fun checkStatus(statusIndex : Int,extraInfo : MutableMap<String,String>? = null) : StatusCheckResponse? {

        return withContext(Dispatchers.Main) {
            if (statusCheckInProgress) {
                callback.statusCheckFailed(statusCheckInProgress)
                return@withContext null
            }

            // Stops a pending coverage check from firing while this status check runs.
            checkCoverageTask?.cancel()

            val gm = map
            if(gm == null) {
                return@withContext null
            }
            val cameraPosition = gm.cameraPosition
            if(cameraPosition == null) {
                return@withContext null
            }
            val target = cameraPosition.target
            if(target == null) {
                return@withContext null
            }
            // The flag is set only after the null checks, so those early returns cannot leave it
            // stuck at true.
            statusCheckInProgress = true

            val lat = target.latitude.toFloat()
            val lng = target.longitude.toFloat()

            outageCheckType = OUTAGE_CHECK_TYPE_MAPPAN_SEARCH

            val statusResult = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    this@HDCovMap.checkStatusRequest(lng,lat,statusIndex, extraInfo)
                }.second
            }
            if (statusResult.isFailure) {
                statusCheckInProgress = false
                lastSearchQuery = null
                return@withContext null
            }

            val statusResults = statusResult.getOrThrow()
            statusCheckInProgress = false

            val ledIndicator = statusResults.ledStatus
            val actualLED = statusResults.covLEDStatus
            // Prefers covLEDStatus when present and falls back to ledStatus; any value below 3
            // sets consultAgain, so 2 gives true and 3 gives false.
            val statusLedValue = actualLED?.toInt() ?: ledIndicator
            if(extraInfo != null) {
                extraInfo["led"] = "" + statusLedValue
                extraInfo["state"] = "" + statusResults.outageState
            }
            val heading = statusResults.outageHeadingTxt
            val body = statusResults.outageMessageHTML
            val consultAgain = statusLedValue < 3
            val checkId : Int = statusResults.checkID?.toInt() ?: -1

            // Both the heading and the HTML body must be non-empty for the check to count as
            // complete; otherwise the callback hears a failure that is not an in-progress clash.
            if(!(heading.equals("") || body.equals(""))) {
                callback.statusCheckComplete(checkId)
                callback.updateStatusWithTitle(heading, body, statusLedValue, consultAgain)
                val (bodyTxt,body2) = getOutageMessage(body)
                return@withContext StatusCheckResponse(heading, bodyTxt, body2, statusLedValue, consultAgain)
            }
            else {
                callback.statusCheckFailed(false)
                this@HDCovMap.lastSearchQuery = null
                return@withContext null
            }
        }
    }

    fun disableRotation() {
        map?.uiSettings?.isRotateGesturesEnabled = false
    }

    /**
     * Runs on Dispatchers.IO and blocks on the authenticator's lock and condition until it is no
     * longer initialising. Any exception, including a null configuration, is reported through the
     * initialised lambda instead of being thrown.
     */
    suspend fun doInit(coverageOverrides: List<String>?) {
        withContext(Dispatchers.IO) {
            try {
                authObject.getInitialisingLock().let {
                    it.first.withLock {
                        while( authObject.isInitialising) {
                            it.second.await()
                        }
                    }
                }
                if(!authObject.isInitialised) {
                    initialised("Could not initialise with API")
                    return@withContext
                }
                val shared = authObject.shared
                val config = authObject.configuration!!
                hdCovMapAPI = CoverageApi(shared,config, coverageOverrides)
                // defaultLayer is used only when it falls within 1 until the layer count; for
                // example, defaultLayer 5 with 3 layers gives 0.
                currentLayer = when (hdCovMapAPI.defaultLayer in 1 until hdCovMapAPI.layers.size) {
                    true -> hdCovMapAPI.defaultLayer
                    else -> 0
                }
                withContext(Dispatchers.Main) {
                    this@HDCovMap.doInitCallback()
                }
                this@HDCovMap.isInitialised = true
            } catch (e: Exception) {
                initialised("Could not initialise with API ${e.message}")
            }
        }
    }

    fun init() {
        scope.launch {
            doInit(coverageOverrideVisibility)
        }

    }

    /**
     * Replaces or extends the markers for category inAnnotationIDX around the camera centre. It
     * does nothing while another update is running. Choosing a different category, or 0, clears
     * every marker and all three lists; repeating the current category keeps the existing markers.
     */
    suspend fun selectAnnotationWithIndex(inAnnotationIDX : Int) {
        if(annotationUpdateInProgress) {
            return
        }


        if(inAnnotationIDX != currentAnnotationIndex || inAnnotationIDX == 0) {
            for(marker in annotationMarkers) {
                marker.remove()
            }
            annotationMarkers = ArrayList<Marker>()
            annotationMarkerIDs = ArrayList<String>()
            annotationMarkerInfo = ArrayList<String>()
        }

        refreshTask?.cancel()
        val target = withContext(Dispatchers.Main) {
            this@HDCovMap.map?.cameraPosition?.target
        }
        if(target == null) {
            return
        }
        // currentAnnotationIndex is set before each fetch and checked again after it, so a
        // category switch during a slow request drops the stale results. runCatching swallows
        // failures, which lets the flag below always reset.
        annotationUpdateInProgress = true
        runCatching {
            val lat = target.longitude.toFloat()
            val lon = target.latitude.toFloat()

            // 1 = stores, 2 = hotspots, 3 = masts
            when(inAnnotationIDX) {
                1 -> {
                    currentAnnotationIndex = inAnnotationIDX
                    val storesResult = authObject.shared.apiCoverage.getStores(lat, lon)
                    if (currentAnnotationIndex == 1) {
                        withContext(Dispatchers.Main) {
                            this@HDCovMap.addStoreMarkers(storesResult)
                        }
                    }
                }
                2 -> {
                    currentAnnotationIndex = inAnnotationIDX
                    val hotspotsResult = authObject.shared.apiCoverage.getHotspots(lat, lon)
                    if (currentAnnotationIndex == 2) {
                        withContext(Dispatchers.Main) {
                            this@HDCovMap.addHotspotMarkers(hotspotsResult)
                        }
                    }
                }
                3 -> {
                    currentAnnotationIndex = inAnnotationIDX
                    val mastsResult = authObject.shared.apiCoverage.getMasts(lat, lon)
                    if (currentAnnotationIndex == 3) {
                        withContext(Dispatchers.Main) {
                            this@HDCovMap.addMastMarkers(mastsResult)
                        }
                    }
                }
                else ->  currentAnnotationIndex = 0
            }
        }
        annotationUpdateInProgress = false
    }

    /**
     * Moves the camera without animation. Both check types first reset to INITZOOM_SEARCH and are
     * then overridden by any argument that is not -1; for example, passing 160 only for the outage
     * type gives outage 160 and coverage 40.
     */
    fun setMapLocationAndZoom(currentCoordinates: LatLng, zoom: Float,
                              triggerCoverageCheck : Boolean, outageCheckType : Int = -1, coverageCheckType: Int = -1) {
        val update = CameraUpdateFactory.newLatLngZoom(currentCoordinates, zoom)
        map?.moveCamera(update)

        this.outageCheckType = OUTAGE_CHECK_TYPE_INITZOOM_SEARCH
        this.coverageCheckType = COV_CHECK_TYPE_INITZOOM_SEARCH

        if (outageCheckType != -1) {
            this.outageCheckType = outageCheckType
        }
        if (coverageCheckType != -1) {
            this.coverageCheckType = coverageCheckType
        }
        this.checkCoverageEnabled = true
        if(triggerCoverageCheck) {
            authObject.mainScope.launch {
                checkCoverage()
            }

        }
    }

    /**
     * A null map means the Maps API gave no map, and this is reported through the initialised
     * lambda. Otherwise it positions the map at the start point without a coverage check, then
     * installs the listeners that drive the rest of the class.
     */
    fun setupMap(context: Context, gm : GoogleMap?) {
        if(gm == null) {
            initialised("It is likely that Google Play services are not installed")
            return
        }
        map = gm
        setMapLocationAndZoom(startPoint,startZoom, false)
        gm.uiSettings.isMapToolbarEnabled = false
        gm.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style))
        gm.setPadding(0, 0, 0, 30)
        gm.isIndoorEnabled = false

        gm.setOnCameraMoveStartedListener { handleCameraMoveStart(it) }
        // A GoogleMap holds one idle listener, so this one both updates the zoom and notifies
        // the callback.
        gm.setOnCameraIdleListener {
            this.updateZoomOnMapIdle(gm)
            notifyCameraIdle()
        }
        gm.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(p0: Marker): Boolean {
                // Finds the clicked marker by exact coordinate match to look up its info string.
                // Returning false lets the map keep its default marker-click behaviour.
                for (i in 0 until annotationMarkers.size) {
                    val marker = annotationMarkers[i]
                    if (marker.position.longitude == p0.position.longitude) {
                        if (marker.position.latitude == p0.position.latitude) {
                            callback.annotationInformation(annotationMarkerInfo[i])
                            return false
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * setMapLocationAndZoom already schedules a check, and the checkCoverage call below cancels it
     * if it is still pending. The address-search types are set before that final call, so the
     * check that runs reads those codes.
     */
    suspend fun updateWithSearchResult(searchResult : SearchResult) {
        val coords = LatLng(searchResult.point.lat, searchResult.point.lon)
        withContext(Dispatchers.Main) {
            setMapLocationAndZoom(coords, 15f, true)
        }
        selectAnnotationWithIndex(currentAnnotationIndex)
        this@HDCovMap.outageCheckType = OUTAGE_CHECK_TYPE_ADDRESS_SEARCH
        this@HDCovMap.coverageCheckType = COV_CHECK_TYPE_ADDRESS_SEARCH
        checkCoverage()
        withContext(Dispatchers.Main) {
            this@HDCovMap.notifySearchComplete(searchResult)
        }
    }


    /**
     * Serves 256-pixel overlay tiles by downloading each one from the active layer's URL template
     * and fading it.
     */
    inner class CustomMapTileProvider : TileProvider {

        /**
         * Redraws the tile at alpha 125 of 255, about half opacity, onto a new 256 by 256 bitmap;
         * pixels beyond that size are cut off.
         */
        private fun fadeTile(srcImage: Bitmap): Bitmap {
            val destImage = Bitmap.createBitmap(
                    256, 256, Bitmap.Config.ARGB_8888)
            val c = Canvas(destImage)
            val mPaint = Paint()
            mPaint.alpha = 125
            c.drawBitmap(srcImage, 0f, 0f, mPaint)
            return destImage
        }

        /**
         * Splits the template on the literal {z}/{x}/{y}. For a prefix "P" and suffix ".png", zoom
         * 12, x 5, y 9 gives "P12/5/9.png". A template without that marker leaves one part, so
         * indexing part 1 throws, and fetchTileBytes turns that into a null tile.
         */
        private fun buildTileUrl(x: Int, y: Int, zoom: Int): String {
            val layerObj = hdCovMapAPI.layers[currentLayer].tileUrl

            // Substitute zoom, x and y into the layer's {z}/{x}/{y} template
            val delimiter = Regex("""\{z\}\/\{x\}\/\{y\}""" )
            val layerParts = layerObj.split(delimiter)

            val layer= layerParts[0]+ zoom.toString()+ "/" + x.toString()+ "/" +y.toString() +layerParts[1]

            return layer
        }

        /**
         * Every failure returns null, including an undecodable image, a network error and an
         * OutOfMemoryError. Both streams are closed whatever happens, and errors on close are
         * ignored.
         */
        private fun fetchTileBytes(x: Int, y: Int, zoom: Int): ByteArray? {
            var inputStream: InputStream? = null
            var out: ByteArrayOutputStream? = null
            try {
                inputStream = URL(buildTileUrl(x, y, zoom)).content as InputStream
                val tileImage = fadeTile(BitmapFactory.decodeStream(inputStream))
                out = ByteArrayOutputStream()
                tileImage.compress(Bitmap.CompressFormat.PNG, 100, out)
                return out.toByteArray()
            }
            catch (e: Exception) {
                //nop
            } catch (e: OutOfMemoryError) {
                //nop
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }
                try {
                    out?.close()
                } catch (e: Exception) {
                }
            }
            return null
        }

        /**
         * Wraps the PNG bytes as a 256 by 256 tile, or returns null when the fetch produced
         * nothing.
         */
        override fun getTile(x: Int, y: Int, zoom: Int): Tile? {
            val bytesPayload = fetchTileBytes(x, y, zoom)
            return if(bytesPayload == null) null else Tile(256, 256, bytesPayload)
        }
 }

    /**
     * The check-type codes go up in steps of 10; the two families share values up to 80 and then
     * differ, for example PIN_CLICK is 120 for coverage and 160 for outage.
     */
    @SuppressLint("Unused")
    companion object {
        const val VERSION = "6.1.2"

        const val COV_CHECK_TYPE_UNKNOWN = 0
        const val COV_CHECK_TYPE_ADDRESS_SEARCH = 10
        const val COV_CHECK_TYPE_LONLAT_SEARCH = 20
        const val COV_CHECK_TYPE_LAYER_CHANGE = 30
        const val COV_CHECK_TYPE_INITZOOM_SEARCH = 40
        const val COV_CHECK_TYPE_MAPPAN_SEARCH = 50
        const val COV_CHECK_TYPE_PINDRAG_SEARCH = 60
        const val COV_CHECK_TYPE_DBLCLICK_SEARCH = 70
        const val COV_CHECK_TYPE_SITE_FIND = 80
        const val COV_CHECK_TYPE_GEOLOCATION = 90
        const val COV_CHECK_TYPE_PERMALINK = 100
        const val COV_CHECK_TYPE_QS_ADDRESS = 110
        const val COV_CHECK_TYPE_PIN_CLICK = 120

        const val OUTAGE_CHECK_TYPE_UNKNOWN = 0
        const val OUTAGE_CHECK_TYPE_ADDRESS_SEARCH = 10
        const val OUTAGE_CHECK_TYPE_LONLAT_SEARCH = 20
        const val OUTAGE_CHECK_TYPE_LAYER_CHANGE = 30
        const val OUTAGE_CHECK_TYPE_INITZOOM_SEARCH = 40
        const val OUTAGE_CHECK_TYPE_MAPPAN_SEARCH = 50
        const val OUTAGE_CHECK_TYPE_PINDRAG_SEARCH = 60
        const val OUTAGE_CHECK_TYPE_DBLCLICK_SEARCH = 70
        const val OUTAGE_CHECK_TYPE_SITE_FIND = 80
        const val OUTAGE_CHECK_TYPE_AUTOFEEDBACK1 = 90
        const val OUTAGE_CHECK_TYPE_AUTOFEEDBACK2 = 100
        const val OUTAGE_CHECK_TYPE_CLUSTERCREATION = 110
        const val OUTAGE_CHECK_TYPE_FEEDBACK_SUBMISSION1 = 120
        const val OUTAGE_CHECK_TYPE_FEEDBACK_SUBMISSION2 = 130
        const val OUTAGE_CHECK_TYPE_ALERT = 140
        const val OUTAGE_CHECK_TYPE_PREVIOUS = 150
        const val OUTAGE_CHECK_TYPE_PIN_CLICK = 160
        const val OUTAGE_CHECK_TYPE_MENU_SELECTION = 170
        const val OUTAGE_CHECK_TYPE_HDCV2_COOKIE = 180
        const val OUTAGE_CHECK_TYPE_PERMALINK = 190
        const val OUTAGE_CHECK_TYPE_GEOLOCATE = 200

        /**
         * Converts the HTML to plain text, trims it, and splits it into lines. The last line
         * becomes the second part whenever there are at least two. With more than two, each
         * earlier line is followed by a blank line in the first part, so "A","B","C" gives
         * ("A\n\nB\n\n", "C"). With two, the first line is used alone. With one, it becomes the
         * first part and the second part is empty.
         */
        fun getOutageMessage(htmlMessage: String) : Pair<String,String>{
            val spannedText = HtmlCompat.fromHtml(htmlMessage, HtmlCompat.FROM_HTML_MODE_COMPACT);
            val spannedTextItems = spannedText.toString().trim().split("\n")
            var firstPart = ""
            val secondPart = if (spannedTextItems.size >= 2) spannedTextItems[spannedTextItems.size - 1] else ""
            if (spannedTextItems.size > 2) {
                for (i in 0 until spannedTextItems.size - 1) {
                    firstPart += """
                ${spannedTextItems[i]}
                
                
                """.trimIndent()
                }
            } else {
                firstPart = spannedTextItems[0]
            }
            return Pair(firstPart,secondPart)
        }


    }
}
