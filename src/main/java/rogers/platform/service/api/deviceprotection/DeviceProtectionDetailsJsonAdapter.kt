/*
 * Converts DeviceProtectionDetails to and from a JSON object with the keys imei and
 * modelDescription using Moshi. fromJson collects both values in any order, hands the description
 * to Moshi's adapter for Description, and then builds the object. toJson writes both keys in a
 * fixed order.
 */
package rogers.platform.service.api.deviceprotection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.plan.response.model.Description

class DeviceProtectionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceProtectionDetails>() {
    /**
     * Positions 0 and 1 select the imei and modelDescription branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("imei", "modelDescription")
    val imeiAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imei")
    val modelDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
        Description::class.java, emptySet(), "modelDescription"
    )

    override fun fromJson(reader: JsonReader): DeviceProtectionDetails? {
        var imei: String? = null
        var modelDescription: Description? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imei = imeiAdapter.fromJson(reader)
                1 -> modelDescription = modelDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their full value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears stays null and is passed as null, so the data class defaults
        // are not applied here. A repeated key keeps its last value.
        return DeviceProtectionDetails(
            imei = imei,
            modelDescription = modelDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceProtectionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imei")
        imeiAdapter.toJson(writer, value.imei)
        writer.name("modelDescription")
        modelDescriptionAdapter.toJson(writer, value.modelDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceProtectionDetails)"
}
