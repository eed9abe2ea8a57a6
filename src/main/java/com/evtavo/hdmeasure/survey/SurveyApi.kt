/*
 * Stores survey answers locally with the device location and syncs surveys and submissions with a
 * remote API. One SurveyStore, built asynchronously, is awaited by every method before it reads or
 * writes. Answers enter the queue through saveSurveyResults, and uploadPending sends them through
 * uploadItem and then re-downloads each touched survey with downloadSurvey. getSurvey,
 * checkAndUpdate and downloadAll fetch survey definitions that are missing or older than the
 * server's. Requests go through HDAuthenticate, with a CRC value computed from the method and body
 * placed in each URL.
 */
package com.evtavo.hdmeasure.survey

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.location.LocationEnum
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.models.survey.SurveyEntry
import com.evtavo.hdmeasure.models.survey.SurveyItem
import com.evtavo.hdmeasure.models.survey.SurveyUploadResponse
import com.evtavo.hdmeasure.survey.store.PreferenceStore
import com.evtavo.hdmeasure.survey.store.SurveyStore

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal open class SurveyApi(private val mContext: Context) : CoroutineScope {

    /**
     * Plain launch calls in this class run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * Store creation starts as soon as the object is built, and callers await it, so the
     * PreferenceStore constructor runs off the caller's thread.
     */
    var surveyStore: Deferred<SurveyStore> = async(Dispatchers.IO) {
        PreferenceStore(mContext)
    }

    private suspend fun saveSurveyResults(
        surveyId: Int,
        surveyName: String,
        longitude: Double?,
        latitude: Double?,
        response: SurveyResponse
    ) {
        // The timestamp is taken when the item is stored, which on the location-waiting path is
        // after the location request finishes.
        surveyStore.await().items += SurveyItem(
            surveyId,
            surveyName,
            System.currentTimeMillis(),
            longitude,
            latitude,
            response
        )
    }

    /**
     * Picks coordinates in one of three ways: without fine-location permission they are null, a
     * cached fix gives its coordinates, and with no cached fix it waits for LocationSingle. The
     * callback runs only after the item is saved.
     */
    suspend fun saveSurveyResults(
        context: Context,
        surveyId: Int,
        surveyName: String,
        response: SurveyResponse,
        callback: () -> Unit
    ) {
        val responseLists = response.responseList
        val jsonFormat = Gson().toJson(responseLists)

        // check permissions
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // get last location
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var locationResult = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if(locationResult == null){
                // The passive provider only returns fixes other requests already produced, so it
                // starts no new positioning.
                locationResult = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            }

            // callback waiting on a location
            if (locationResult == null) {
                // On this path saving and the callback happen inside the location callback, so
                // this function returns before the item is stored.
                LocationSingle(mContext,
                    LocationEnum.BALANCED, 500, 10000) { isLastLocation, location ->

                    GlobalScope.launch {
                        // A null location still saves the item, with null coordinates.
                        saveSurveyResults(
                            surveyId,
                            surveyName,
                            location?.longitude,
                            location?.latitude,
                            response
                        )
                        callback()
                    }

                    // keep the received location
                    if (location != null) {
                        locationResult = location
                    }

                }
            } else {
                // locationResult is a captured var, so no smart cast applies; this branch is
                // reached only when it is non-null, which makes the assertions hold.
                saveSurveyResults(
                    surveyId,
                    surveyName,
                    locationResult!!.longitude,
                    locationResult!!.latitude,
                    response
                )
                callback()
            }
        } else {
            saveSurveyResults(surveyId, surveyName, null, null, response)
            callback()
        }
    }

    /**
     * Download the surveys defined in application config.
     */
    private fun downloadAll() {
        // Gathers names from the survey config list and the test list, then starts one getSurvey
        // per name. Stored surveys are returned without a request.
        val config = HDMeasure.getConfig()
        val surveyNames = mutableListOf<String>()
        val surveyListConfig = config.surveyConfig
        if (surveyListConfig != null) {
            surveyNames += surveyListConfig.list.map { it.survey }
        }
        val tests = config.surveyTests
        if (tests != null) {
            for (test in tests) {
                surveyNames += test.survey ?: return
            }
        }
        for (surveyName in surveyNames) {
            launch {
                // Each survey runs in its own coroutine and swallows its own failure, so one bad
                // name does not stop the others.
                try {
                    getSurvey(surveyName)
                } catch (ignore: SurveyException) {
                }
            }
        }
    }

    @Throws(IOException::class)
    private suspend fun downloadSurvey(surveyName: String): SurveyEntry {
        val store = surveyStore.await()
        // Posts an empty JSON body, stores the parsed entry and returns what the store then holds
        // for that name.
        return try {
            val auth = HDAuthenticate.getInstance(mContext)
            val crc = auth.CRCCheck("POST" + ":" + "{}" + ":" + "POST")
            // Thrown inside the try, so missing tokens also clear the stored entry.
            if (auth.tokens.isEmpty()) {
                throw IOException("no tokens for survey fetch")
            }
            val result = auth.writeAPI(
                auth.getUrlForFragment("/survey/2010-11-22/survey/$surveyName/check/$crc${auth.custAppId}${auth.tokens[17]}"),
                auth.sessionManager.measSession,
                "{}"
            )
            store.updateSurveyEntry(
                surveyName,
                Gson().fromJson(result, SurveyEntry::class.java)
            )
            store.getSurveyEntry(surveyName)
        } catch (exception: IOException) {
            // A failed fetch removes the stored copy before rethrowing, so getSurvey will try the
            // network again next time.
            store.removeSurveyEntry(surveyName)
            throw exception
        }
    }

    /**
     * Runs without waiting for the result, and network errors are dropped.
     */
    private fun downloadSurveyAsync(surveyName: String) {
        launch(Dispatchers.IO) {
            try {
                downloadSurvey(surveyName)
            } catch (ignore: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    private suspend fun uploadItem(item: SurveyItem) : Boolean {
        // Returns the server's success flag. After any parsed reply it removes the stored survey
        // definition for item.name, and uploadPending re-downloads it. IOException propagates to
        // the caller.
        val store = surveyStore.await()

        val auth = HDAuthenticate.getInstance(mContext)

        try {
            val payloadIn = item.getUploadPayload()
            val crc = auth.CRCCheck("POST" + ":" + payloadIn + ":" + "POST")
            val responseBody = auth.writeAPI(
                auth.getUrlForFragment("/survey/2010-11-22/submission/${item.id}/check/$crc${auth.custAppId}${auth.tokens[17]}"),
                auth.sessionManager.measSession,
                payloadIn
            )
            val response = Gson().fromJson(
                responseBody,
                SurveyUploadResponse::class.java
            )

            store.removeSurveyEntry(item.name)

            return response.success

        } catch (exception: NullPointerException) {
            // A null-pointer failure also drops the definition and returns false, which leaves the
            // item queued.
            store.removeSurveyEntry(item.name)
            return false

        }
    }

    /**
     * Check all survey versions against what we have stored, and download any where the version
     * code is greater.
     *
     * @param versions A map of survey name to version code.
     */
    suspend fun checkAndUpdate(versions: Map<String, Int?>?) {
        if (versions == null) {
            return
        }
        val store = surveyStore.await()
        val surveys = store.storedSurveys
        for (name in versions.keys) {
            // A survey not yet stored is downloaded whatever its version, even null.
            if (!surveys.contains(name)) {
                downloadSurveyAsync(name)
                continue
            }
            val version = versions[name] ?: continue
            val localSurvey = store.getSurveyEntry(name)
            // Only a strictly newer version triggers a download: server 4 against local 3
            // downloads, and 3 against 3 does not.
            if (localSurvey != null && version > localSurvey.version) {
                downloadSurveyAsync(name)
            }
        }
    }

    fun downloadAllAsync() {
        launch(Dispatchers.IO) {
            downloadAll()
        }
    }


    /**
     * Get the [SurveyEntry] for the given survey name.
     *
     * @param surveyName The name of the survey.
     * @return The stored survey, downloaded if it is not stored yet.
     * @throws SurveyException If the survey could not be fetched.
     */
    @Throws(SurveyException::class)
    internal suspend fun getSurvey(surveyName: String): SurveyEntry {
        // The stored entry wins, and the network is used only when none exists.
        val store = surveyStore.await()
        val localSurvey = store.getSurveyEntry(surveyName)
        if (localSurvey != null) {
            return localSurvey
        }
        return try {
            downloadSurvey(surveyName)
        } catch (exception: IOException) {
            throw SurveyException("could not get survey information", exception)
        }
    }

    /**
     * Upload all pending survey items in the submission queue.
     */
    suspend fun uploadPending() {
        val store = surveyStore.await()
        val items = store.items
        // successIds lists queue entries to delete, and surveyNames lists survey definitions to
        // refresh afterwards.
        val successIds = mutableListOf<Int>()
        val surveyNames = hashSetOf<String>()
        for (item in items) {
            if (item == null) {
                return
            }
            try {
                val sent = uploadItem(item)
                surveyNames.add(item.name)
                if (sent) {
                    successIds.add(item.id)
                }
            } catch (exception: HDAuthenticate.BadRequestException) {
                surveyNames.add(item.name)
                successIds.add(item.id)
            } catch (ignore: IOException) {
            }
        }
        // With every item sent, including an empty queue, the whole queue is cleared. Otherwise
        // only the sent ids go, so with 3 items and 2 sent the third stays for the next call.
        if (successIds.size == items.size) {
            store.removeItems()
        } else {
            store.removeItems(successIds)
        }
        // uploadItem already removed these definitions, so a failed download here leaves the
        // survey absent until getSurvey fetches it.
        for (name in surveyNames) {
            try {
                downloadSurvey(name)
            } catch (ignore: IOException) {
            }
        }
    }

    companion object {
        private const val TAG = "SurveyApi"
    }
}
