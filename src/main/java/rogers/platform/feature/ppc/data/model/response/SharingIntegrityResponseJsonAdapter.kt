/*
 * Converts a SharingIntegrityResponse between JSON objects and instances, reading a boolean
 * "conflicts" and a string list "conflictedCtnsList". Both adapters come from Moshi at
 * construction, and the list adapter is requested with a parameterized List<String> type so Moshi
 * knows the element type.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generic adapter for [SharingIntegrityResponse]
 */
public class SharingIntegrityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SharingIntegrityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conflicts", "conflictedCtnsList")

  private val conflictsAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "conflicts")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, which a plain class
   * literal cannot express because of type erasure.
   */
  private val conflictedCtnsListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "conflictedCtnsList")

  /**
   * The list adapter decodes the whole list in one call. If either key is absent, that field stays
   * null; a missing list does not become an empty list.
   */
  override fun fromJson(reader: JsonReader): SharingIntegrityResponse {
    var conflicts: Boolean? = null
    var conflictedCtnsList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conflicts = conflictsAdapter.fromJson(reader)
        1 -> conflictedCtnsList = conflictedCtnsListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharingIntegrityResponse(
        conflicts = conflicts,
        conflictedCtnsList = conflictedCtnsList
    )
  }

  /**
   * Writes conflicts and then the list; a null argument throws.
   */
  override fun toJson(writer: JsonWriter, value_: SharingIntegrityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conflicts")
    conflictsAdapter.toJson(writer, value_.conflicts)
    writer.name("conflictedCtnsList")
    conflictedCtnsListAdapter.toJson(writer, value_.conflictedCtnsList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"SharingIntegrityResponse"})"
}
