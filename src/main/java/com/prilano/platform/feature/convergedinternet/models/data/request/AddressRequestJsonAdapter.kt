/*
 * Converts AddressRequest to and from JSON with one shared nullable string adapter; reading
 * accepts the two keys in any order and never fails when either is absent, and writing emits both
 * in a fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "indexName")

  /**
   * One adapter serves both fields because both are String?; a JSON null decodes to null instead
   * of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "query")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddressRequest {
    var query: String? = null
    var indexName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = nullableStringAdapter.fromJson(reader)
        1 -> indexName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressRequest(
        query = query,
        indexName = indexName
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    // With the writer's default serializeNulls off, a null query also drops this name, so {} is a
    // possible output.
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("indexName")
    nullableStringAdapter.toJson(writer, value_.indexName)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddressRequest").append(')') }
}
