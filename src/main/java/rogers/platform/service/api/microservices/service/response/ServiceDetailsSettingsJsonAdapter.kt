/*
 * Serializes ServiceDetailsSettings as a JSON object of three nullable flags and a nested alert.
 * fromJson gathers each known key into a local, skipping any other name and its value, and builds
 * the settings after the object ends; toJson writes the four keys in declaration order. Keys
 * absent from the input become null rather than false.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceDetailsSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsSettings>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("dataManager", "alert", "blockDataAccess", "throttleVideo")

  /**
   * javaObjectType requests the boxed Boolean so null can be read and written; the same adapter
   * serves dataManager, blockDataAccess and throttleVideo.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dataManager")

  private val nullableServiceDetailsAlertAdapter: JsonAdapter<ServiceDetailsAlert?> =
      moshi.adapter(ServiceDetailsAlert::class.java, emptySet(), "alert")

  override fun fromJson(reader: JsonReader): ServiceDetailsSettings {
    var dataManager: Boolean? = null
    var alert: ServiceDetailsAlert? = null
    var blockDataAccess: Boolean? = null
    var throttleVideo: Boolean? = null
    reader.beginObject()
    // Input key order does not matter; a key seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataManager = nullableBooleanAdapter.fromJson(reader)
        1 -> alert = nullableServiceDetailsAlertAdapter.fromJson(reader)
        2 -> blockDataAccess = nullableBooleanAdapter.fromJson(reader)
        3 -> throttleVideo = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailsSettings(
        dataManager = dataManager,
        alert = alert,
        blockDataAccess = blockDataAccess,
        throttleVideo = throttleVideo
    )
  }

  /**
   * Throws for a null settings object; individual null fields are written through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ServiceDetailsSettings?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataManager")
    nullableBooleanAdapter.toJson(writer, value_.dataManager)
    writer.name("alert")
    nullableServiceDetailsAlertAdapter.toJson(writer, value_.alert)
    writer.name("blockDataAccess")
    nullableBooleanAdapter.toJson(writer, value_.blockDataAccess)
    writer.name("throttleVideo")
    nullableBooleanAdapter.toJson(writer, value_.throttleVideo)
    writer.endObject()
  }

  /**
   * 44 = 21 for the prefix + 22 for the type name + 1.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ServiceDetailsSettings").append(')')
  }
}
