/*
 * Converts OrderSummaryResponse.ContactDetails to and from a JSON object of five string keys.
 * fromJson matches each key by its index in options into a local, skips unknown keys along with
 * their values, and builds ContactDetails from the locals. toJson writes the five names in the
 * same order, all through one shared String adapter.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.models.data.response.OrderSummaryResponse.ContactDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderSummaryResponse_ContactDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactDetails>() {
  /**
   * Indices 0 to 4 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
      "homePhone", "contactId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  public override fun fromJson(reader: JsonReader): ContactDetails {
    // Missing keys leave their field null; repeated keys keep the last value.
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var homePhone: String? = null
    var contactId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> homePhone = stringAdapter.fromJson(reader)
        4 -> contactId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested or not, so the next hasNext check starts at
          // a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactDetails(
        firstName = firstName,
        lastName = lastName,
        email = email,
        homePhone = homePhone,
        contactId = contactId,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ContactDetails?) {
    if (`value` == null) {
      // Writing a null ContactDetails is refused instead of emitting JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, `value`.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, `value`.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("homePhone")
    stringAdapter.toJson(writer, `value`.homePhone)
    writer.name("contactId")
    stringAdapter.toJson(writer, `value`.contactId)
    writer.endObject()
  }

  /**
   * 57 = 21 for the prefix + 35 for "OrderSummaryResponse.ContactDetails" + 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OrderSummaryResponse.ContactDetails").append(')') }
}
