/*
 * Converts SatelliteUsageResponseList to and from JSON with Moshi. It reads the satelliteUsageList
 * key through a list adapter that decodes each element as a SatelliteUsageResponse. fromJson
 * tracks whether the key was seen, so it can choose between the constructor default and the
 * decoded value.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SatelliteUsageResponseListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SatelliteUsageResponseList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("satelliteUsageList")

  /**
   * Types.newParameterizedType builds the List<SatelliteUsageResponse> type, so Moshi resolves the
   * element adapter for SatelliteUsageResponse.
   */
  private val listOfSatelliteUsageResponseAdapter: JsonAdapter<List<SatelliteUsageResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SatelliteUsageResponse::class.java),
      emptySet(), "satelliteUsageList")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("SatelliteUsageResponseList").append(')')
  }

  override fun fromJson(reader: JsonReader): SatelliteUsageResponseList {
    var satelliteUsageList: List<SatelliteUsageResponse>? = null
    // For example, {} yields an empty list from the default, while {"satelliteUsageList":null}
    // yields a null list.
    var satelliteUsageListSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          satelliteUsageList = listOfSatelliteUsageResponseAdapter.fromJson(reader)
          satelliteUsageListSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field takes the default value; an explicit null is kept.
    return if (satelliteUsageListSet) {
      SatelliteUsageResponseList(
        satelliteUsageList = satelliteUsageList
      )
    } else {
      SatelliteUsageResponseList()
    }
  }

  override fun toJson(writer: JsonWriter, value: SatelliteUsageResponseList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("satelliteUsageList")
    // A null list is passed to the list adapter unchanged; an empty list is written as an empty
    // array.
    listOfSatelliteUsageResponseAdapter.toJson(writer, value.satelliteUsageList)
    writer.endObject()
  }
}
