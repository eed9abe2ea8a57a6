/*
 * Applies a server-sent JSON config to shared preferences and to the app-wide config, and gives
 * Gson a way to read and write the polymorphic test entries inside it. updateConfig reads raw
 * JSONObject fields for the kill switches, survey, test frequencies, limits and quotas, and queues
 * them all on one preference editor. It also parses the same JSON into a Config, compares that
 * with the previously stored Config, stores the new one and then notifies listeners. The nested
 * factory and adapter choose a concrete AvailableTest subclass from each entry's "test_type" when
 * reading, and pick a delegate by runtime class when writing.
 */
package com.evtavo.hdmeasure.helpers

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.models.Config
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.survey.SurveyApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.simple.JSONArray
import org.json.simple.JSONObject

object ConfigHelper
{
    private const val TAG = "ConfigHelper"
    // Top-level keys of the server config JSON read by updateConfig; the RATE_LIMIT_* and
    // DATA_QUOTAS_* keys are looked up inside their parent objects, not at the top level.
    const val CONFIG_RETENTION = "data_retention_hours"
    const val CONFIG_MAX_UPLOAD_COUNT = "max_upload_count"
    const val CONFIG_MAX_UPLOAD_BATCH_COUNT = "max_upload_batch_count"
    const val CONFIG_RATE_LIMIT = "rate_limit"
    const val CONFIG_RATE_LIMIT_ENABLED = "enabled"
    const val CONFIG_RATE_LIMIT_RADIUS = "radius"
    const val CONFIG_RATE_LIMIT_TIME = "time"
    const val CONFIG_DATA_QUOTAS = "data_quotas"
    const val CONFIG_DATA_QUOTAS_MOBILE = "mobile"
    const val CONFIG_DATA_QUOTAS_WIFI = "wifi"
    const val CONFIG_BACKOFF = "backoff_hours"
    const val CONFIG_MIN_VERSION = "min_lib_version_android"
    const val CONFIG_INCALL = "in_call"
    const val CONFIG_SURVEY = "survey"
    const val CONFIG_STOP_COLLECTION = "stop_collection"
    const val CONFIG_UPLOAD_FILTERS = "upload_filters"
    const val JSON_CONFIG_OBJECT = "JSON_CONFIG_OBJECT"

    // Fields are cast directly, so a missing or differently typed value throws and ends the try
    // block early. Kill switches and survey are handled on every call; the remaining preferences
    // are written only when the two version strings differ. Listeners are notified even after such
    // a failure, because their loop runs after the try.
    @JvmStatic
    fun updateConfig(context: Context, oldVersion: String, newVersion: String, jsonObject: JSONObject)
    {
        // Kept apart from the editor so the quota checks further down see the values already
        // saved, not the pending edits.
        val pref = PreferenceHelper.getPreferences(context)
        val prefEditor = pref.edit()
        try {
            // HARD MIN VERSION LOGIC - STOP ALL ACTIVITY
            val minVersion = jsonObject[ConfigHelper.CONFIG_MIN_VERSION] as String

            // this library version is below the required minimum version
            if(!VersionHelper.isVersionSatisfied("6.2.21", minVersion)) // update required
            {
                // Set when the fixed version string passed first does not satisfy the server
                // minimum; results not yet uploaded are then cleared.
                prefEditor.putBoolean(context.getString(R.string.sb_hardKillSwitch), true)
                ResultManager(context).cleanUnUploaded()
            }
            else
                prefEditor.putBoolean(context.getString(R.string.sb_hardKillSwitch), false)

            // PARTIAL MIN VERSION LOGIC - SHUT OFF COLLECTIONS ON SERVER SWITCH
            prefEditor.putBoolean(context.getString(R.string.sb_softKillSwitch), jsonObject[ConfigHelper.CONFIG_STOP_COLLECTION] as Boolean)

            // SURVEY UPDATE LOGIC
            // the survey section is optional; store it only when present
            val hasSurvey = jsonObject.containsKey(ConfigHelper.CONFIG_SURVEY)

            // When the key is absent, the previously stored survey string stays as it was.
            if(hasSurvey)
            {
                val survey = jsonObject[ConfigHelper.CONFIG_SURVEY] as JSONObject
                prefEditor.putString(context.getString(R.string.sb_survey), survey.toJSONString())
            }

            // Parsed after the kill switch and survey writes, so a Gson failure here still leaves
            // those edits pending, and finally applies them.
            val config = HDMeasure.gson.fromJson(jsonObject.toJSONString(), Config::class.java)

            // Runs asynchronously and is not awaited, so it may finish after this method returns
            // and after listeners were notified.
            GlobalScope.launch {
                SurveyApi(context).checkAndUpdate(config.surveyVersions)
            }

            // apply the remaining settings only when the config version changed
            if(newVersion != oldVersion)
            {
                // Defaults kept when test_settings has no "base" or "speedtest" entry.
                var minFrequency = "60"
                var downloadFrequency = "0"
                var testArray = jsonObject["test_settings"] as JSONArray
                for(tempObj in testArray)
                {
                    val jsonObj = tempObj as JSONObject
                    if((jsonObj["id"] as String) == "base")
                    {
                        // set the hard min frequency to the min test setting frequency
                        minFrequency = "${jsonObj["interval_secs"]}"
                    }
                    else if((jsonObj["id"] as String) == "speedtest")
                    {
                        // set the speed test test frequency
                        val secs = jsonObj["interval_secs"] as Long
                        // Integer division truncates: 3600 s gives "60", 90 s gives "1".
                        val mins = secs / 60
                        downloadFrequency = "$mins"
                    }
                }

                // An enabled trigger interval with a non-null interval_secs replaces the "base"
                // value; e.g. base 900 and trigger 300 store "300".
                var overrideValue = (config.triggerConfig?.interval != null && config.triggerConfig!!.interval!!.enabled)
                minFrequency = if(overrideValue && config.triggerConfig?.interval?.interval_secs != null) "${config.triggerConfig?.interval?.interval_secs}" else minFrequency

                // battery discharge limit
                val tempRate = config.maxBatteryDischargeRate

                // A missing rate turns the limit off and leaves any earlier stored rate untouched;
                // otherwise toInt truncates the value.
                if(tempRate == null)
                    prefEditor.putBoolean(context.getString(R.string.sb_maxBatteryDischargeRateEnabled), false)
                else
                {
                    prefEditor.putBoolean(context.getString(R.string.sb_maxBatteryDischargeRateEnabled), true)
                    prefEditor.putInt(context.getString(R.string.sb_maxBatteryDischargeRate), tempRate.toInt())
                }

                prefEditor.putString(context.getString(R.string.sb_testfrequencyMins), minFrequency)
                prefEditor.putString(context.getString(R.string.sb_fullTestInterval), downloadFrequency)

                // Nullable cast, so a missing in_call section is tolerated, unlike the fields that
                // follow.
                val inCall = jsonObject[ConfigHelper.CONFIG_INCALL] as JSONObject?
                prefEditor.putString(context.getString(R.string.sb_backoffDelay), "" + jsonObject[ConfigHelper.CONFIG_BACKOFF])
                // String concatenation with a missing key stores the text "null" rather than
                // throwing.
                prefEditor.putString(context.getString(R.string.sb_dataRetention), "" + jsonObject[ConfigHelper.CONFIG_RETENTION])
                prefEditor.putString(context.getString(R.string.sb_maxBatchCount), "" + jsonObject[ConfigHelper.CONFIG_MAX_UPLOAD_BATCH_COUNT])
                prefEditor.putString(context.getString(R.string.sb_maxBatchUploads), "" + jsonObject[ConfigHelper.CONFIG_MAX_UPLOAD_COUNT])

                // rate limit settings
                val rateLimit = jsonObject[ConfigHelper.CONFIG_RATE_LIMIT] as JSONObject
                prefEditor.putBoolean(context.getString(R.string.sb_rateLimitEnabled), rateLimit[ConfigHelper.CONFIG_RATE_LIMIT_ENABLED] as Boolean)
                // json-simple parses whole numbers as Long, hence the cast before narrowing to
                // Int.
                prefEditor.putInt(context.getString(R.string.sb_rateLimitRadius), (rateLimit[ConfigHelper.CONFIG_RATE_LIMIT_RADIUS] as Long).toInt())
                prefEditor.putInt(context.getString(R.string.sb_rateLimitTime), (rateLimit[ConfigHelper.CONFIG_RATE_LIMIT_TIME] as Long).toInt())

                // test call settings
                if(inCall != null && inCall.containsKey("enabled") && inCall.containsKey("interval_secs"))
                {
                    // Reached only when both keys exist; otherwise the earlier test call
                    // preferences are kept.
                    val isEnabled = inCall["enabled"] as Boolean
                    val frequency = (inCall["interval_secs"] as Long)

                    prefEditor.putBoolean(context.getString(R.string.sb_testCallFrequencyEnabled), isEnabled)
                    prefEditor.putString(context.getString(R.string.sb_testCallFrequency), frequency.toString())
                }

                // data quotas, only when no limit has been set yet
                val dataQuotas = jsonObject[ConfigHelper.CONFIG_DATA_QUOTAS] as JSONObject
                // "0" means no limit set yet, so a stored value like "500" is kept and only an
                // unset or zero value is replaced by the server quota.
                if (pref.getString(context.getString(R.string.sb_dataWifiLimit), "0") == "0"){
                    prefEditor.putString(context.getString(R.string.sb_dataWifiLimit), "${dataQuotas[ConfigHelper.CONFIG_DATA_QUOTAS_WIFI]}")
                }
                if (pref.getString(context.getString(R.string.sb_dataMobileLimit), "0") == "0") {
                    prefEditor.putString(context.getString(R.string.sb_dataMobileLimit), "${dataQuotas[ConfigHelper.CONFIG_DATA_QUOTAS_MOBILE]}")
                }
            }

            // Read before setConfig below, so this is still the prior config.
            val previousConfig = HDMeasure.getConfig()
            // if an upload type changed from disabled to enabled, mark uploaded results as uploaded for both types
            if((config.isUploadEnabledDirect != previousConfig.isUploadEnabledDirect && config.isUploadEnabledDirect)
                || (config.isUploadEnabledS3 != previousConfig.isUploadEnabledS3 && config.isUploadEnabledS3))
                // Rows with either flag get both flags; e.g. (uploaded_s3=1, uploaded=0) becomes
                // (1,1), while (0,0) rows are left unchanged.
                ResultManager(context).db.execSQL("UPDATE test_result SET uploaded_s3 = 1, uploaded = 1 WHERE uploaded_s3 = 1 OR uploaded = 1")

            // Reached only if every step above succeeded, so a failed parse keeps the old Config.
            HDMeasure.setConfig(context, config)
        } catch(e : Exception)
        {
            // a malformed config is ignored; settings written so far are still applied
        } finally {
            // Runs on success and failure alike; apply writes asynchronously.
            prefEditor.apply()
        }

        // update everyone that the updates have finished
        for(configChange in HDMeasure.getConfigUpdateListenerSet())
            // Each registered listener is called once per updateConfig call, whether or not the
            // config was stored.
            configChange.configUpdated()
    }

    // Both arguments are forced non-null, so null throws; the dialog cannot be cancelled, so it
    // closes only through its button, and onAny passes that button's press to the callback.
    fun noConfigWarning(context: Context?, callback: MaterialDialog.SingleButtonCallback?)
    {
        MaterialDialog.Builder(context!!)
            .title(R.string.sb_configMissingTitle)
            .content(R.string.sb_configMissing)
            .positiveText(android.R.string.ok)
            .onAny(callback!!)
            .cancelable(false)
            .show()
    }


    // Returns null for types that are not AvailableTest so Gson uses its other adapters; delegate
    // adapters are requested with this factory skipped, so the subclasses' own adapters do not
    // come back here.
    class TestTypeAdapterFactory :
        TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!Config.AvailableTest::class.java.isAssignableFrom(type.rawType))
                return null

            return AvailableTestTypeAdapter(
                gson.getAdapter(JsonElement::class.java),
                gson.getDelegateAdapter(this, TypeToken.get(Config.AvailableTestDownloadUpload::class.java)),
                gson.getDelegateAdapter(this, TypeToken.get(Config.AvailableTestPing::class.java)),
                gson.getDelegateAdapter(this, TypeToken.get(Config.AvailableTestConnectivity::class.java)))
                .nullSafe() as TypeAdapter<T>
        }

        /**
         * The nullSafe wrapper from create handles JSON null before read or write is reached.
         */
        class AvailableTestTypeAdapter(
            private val jsonElementAdapter: TypeAdapter<JsonElement>,
            private val testDownloadUploadAdapter: TypeAdapter<Config.AvailableTestDownloadUpload>,
            private val testAdapter: TypeAdapter<Config.AvailableTestPing>,
            private val testConnectivityAdapter: TypeAdapter<Config.AvailableTestConnectivity>) : TypeAdapter<Config.AvailableTest>()
        {
            override fun read(jsonReader: JsonReader): Config.AvailableTest? {

                // The whole entry is read into a tree first so "test_type" can be checked before
                // choosing a delegate; asJsonObject throws if the entry is not an object.
                val json = jsonElementAdapter.read(jsonReader).asJsonObject

                // The four http test types share one adapter; an unknown type yields a null entry,
                // and a missing "test_type" throws.
                val delegateAdapter = when
                {
                    json.get("test_type").asString == "httptimeget" -> testDownloadUploadAdapter
                    json.get("test_type").asString == "httptimeput" -> testDownloadUploadAdapter
                    json.get("test_type").asString == "httpsizeget" -> testDownloadUploadAdapter
                    json.get("test_type").asString == "httpsizeput" -> testDownloadUploadAdapter
                    json.get("test_type").asString == "ping" -> testAdapter
                    json.get("test_type").asString == "connectivity" -> testConnectivityAdapter
                    else -> return null
                }

                // Converts the tree that was already read, so the reader is not read a second
                // time.
                return delegateAdapter.fromJsonTree(json)
            }

            /**
             * Branches are checked in order and the first match wins; an object matching none of
             * the three classes writes nothing.
             */
            override fun write(jsonWriter: JsonWriter, obj: Config.AvailableTest?) {

                when {
                    obj!!::class.java.isAssignableFrom(Config.AvailableTestDownloadUpload::class.java) -> {
                        testDownloadUploadAdapter.write(jsonWriter, obj as Config.AvailableTestDownloadUpload)
                    }
                    obj::class.java.isAssignableFrom(Config.AvailableTestPing::class.java) -> {
                        testAdapter.write(jsonWriter, obj as Config.AvailableTestPing)
                    }
                    obj::class.java.isAssignableFrom(Config.AvailableTestConnectivity::class.java) -> {
                        testConnectivityAdapter.write(jsonWriter, obj as Config.AvailableTestConnectivity)
                    }
                }
            }
        }
    }
}
