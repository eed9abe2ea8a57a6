/*
 * Moshi adapter that turns a JSON object with one "Items" array into a
 * SearchAddressCanadaPostResponse and writes it back in the same shape. Each Address element goes
 * through a list adapter taken from the given Moshi instance. fromJson keeps only "Items" and
 * skips every other name before building the response.
 */
package com.prilano.platform.feature.fiveghi.models.responses

import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchAddressCanadaPostResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchAddressCanadaPostResponse>() {
  /**
   * selectName returns 0 for "Items" and -1 for any other name, which drives the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Items")

  private val listOfAddressAdapter: JsonAdapter<List<Address>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "items")

  public override fun fromJson(reader: JsonReader): SearchAddressCanadaPostResponse {
    var items: List<Address>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of being stored; if "Items" appears twice, the
        // later value wins.
        0 -> items = listOfAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "Items", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "Items" never appeared, this throws, so items is never null; for example {"Other":1}
    // skips that pair and then fails here.
    return SearchAddressCanadaPostResponse(
        items = items ?: throw Util.missingProperty("items", "Items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchAddressCanadaPostResponse?): Unit {
    if (value_ == null) {
      // Null is refused here; a nullSafe() wrapper is what writes null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Items")
    listOfAddressAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 53 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SearchAddressCanadaPostResponse").append(')') }
}
