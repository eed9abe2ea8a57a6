/*
 * Converts AddressRequestBody to and from JSON, passing the "requests" array to a Moshi list
 * adapter for AddressRequest elements; reading keeps only that key, and writing always emits it.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class AddressRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AddressRequestBody>() {
  /**
   * selectName returns 0 for "requests", which matches the when branch below; any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requests")

  private val requestsAdapter: JsonAdapter<List<AddressRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AddressRequest::class.java), emptySet(), "requests")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddressRequestBody {
    // If the key is absent this stays null, so {} decodes to requests = null; if the key repeats,
    // the last value wins.
    var requests_: List<AddressRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requests_ = requestsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value, nested
          // content included, are skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressRequestBody(
        requests = requests_
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AddressRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requests")
    requestsAdapter.toJson(writer, value_.requests)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddressRequestBody").append(')') }
}
