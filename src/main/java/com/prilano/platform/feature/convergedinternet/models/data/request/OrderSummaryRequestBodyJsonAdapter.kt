/*
 * Converts OrderSummaryRequestBody to and from JSON with Moshi, with twenty-four named keys in the
 * mapping. fromJson matches each key name against a prebuilt options table and reads the value
 * with either a shared String adapter or a nested billing details adapter. It rejects an explicit
 * null the moment it is read. It skips unknown keys and stores the other values in nullable
 * locals. Once the object closes, any of the twenty-four keys still unset stops construction with
 * an error. toJson writes all twenty-four keys back in the same fixed order, so its output always
 * carries every property.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only in its field initializers, to look up the two delegate adapters;
 * all parsing state lives in locals of fromJson, so the fields are never changed after
 * construction.
 */
public class OrderSummaryRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderSummaryRequestBody>() {
  /**
   * The position of each name here must line up with the when branches in fromJson: selectName
   * returns 0 for samKey through 23 for billingDetails, so inserting, removing or reordering a
   * name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("samKey", "province", "userId",
      "hashKey", "productId", "email", "firstName", "language", "lastName", "username", "baCity",
      "baPostalCode", "baProvince", "baStreetDirection", "baStreetName", "baStreetNumber",
      "baStreetType", "baUnitNumber", "homePhone", "termContractCode", "bundleOfferId",
      "billingMethod", "mopType", "billingDetails")

  /**
   * One String adapter serves all twenty-three string properties; the samKey argument is only the
   * field name Moshi reports if this lookup fails, not a limit on which fields use it, and the
   * empty set means no qualifier annotation applies.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "samKey")

  /**
   * Delegate for the nested billingDetails object, so that object's own keys and required fields
   * are enforced by whatever adapter Moshi resolves for OrderSummaryBillingDetails.
   */
  private val billingDetailsAdapter: JsonAdapter<OrderSummaryBillingDetails> =
      moshi.adapter(OrderSummaryBillingDetails::class.java, emptySet(), "billingDetails")

  /**
   * The capacity 45 is the exact length of the appended text: 21 characters for the prefix with
   * its parenthesis, 23 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderSummaryRequestBody").append(')') }

  /**
   * Expects the reader to be at the start of a JSON object and leaves it just past that object's
   * end. A local still null after the loop can only mean its key never appeared, because nulls
   * found in the JSON throw as they are read. A repeated key overwrites the earlier value, so the
   * last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): OrderSummaryRequestBody {
      var samKey: String? = null
      var province: String? = null
      var userId: String? = null
      var hashKey: String? = null
      var productId: String? = null
      var email: String? = null
      var firstName: String? = null
      var language: String? = null
      var lastName: String? = null
      var username: String? = null
      var baCity: String? = null
      var baPostalCode: String? = null
      var baProvince: String? = null
      var baStreetDirection: String? = null
      var baStreetName: String? = null
      var baStreetNumber: String? = null
      var baStreetType: String? = null
      var baUnitNumber: String? = null
      var homePhone: String? = null
      var termContractCode: String? = null
      var bundleOfferId: String? = null
      var billingMethod: String? = null
      var mopType: String? = null
      var billingDetails: OrderSummaryBillingDetails? = null
      // Throws if the next token is not the start of an object, for example when the payload is an
      // array or a bare string.
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName consumes the name and returns its index when it matches; on no match it
          // returns -1 without consuming it, which is why the -1 branch must call skipName before
          // skipValue.
          when (reader.selectName(this.options)) {
              // An explicit null such as "samKey": null fails here at once, and the error carries
              // the reader's current path; every branch below follows the same rule.
              0 -> samKey = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("samKey", "samKey", reader)
              1 -> province = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("province", "province", reader)
              2 -> userId = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("userId", "userId", reader)
              3 -> hashKey = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("hashKey", "hashKey", reader)
              4 -> productId = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("productId", "productId", reader)
              5 -> email = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("email", "email", reader)
              6 -> firstName = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("firstName", "firstName", reader)
              7 -> language = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("language", "language", reader)
              8 -> lastName = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("lastName", "lastName", reader)
              9 -> username = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("username", "username", reader)
              10 -> baCity = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baCity", "baCity", reader)
              11 -> baPostalCode = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baPostalCode", "baPostalCode", reader)
              12 -> baProvince = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baProvince", "baProvince", reader)
              13 -> baStreetDirection = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baStreetDirection", "baStreetDirection", reader)
              14 -> baStreetName = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baStreetName", "baStreetName", reader)
              15 -> baStreetNumber = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baStreetNumber", "baStreetNumber", reader)
              16 -> baStreetType = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baStreetType", "baStreetType", reader)
              17 -> baUnitNumber = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("baUnitNumber", "baUnitNumber", reader)
              18 -> homePhone = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("homePhone", "homePhone", reader)
              19 -> termContractCode = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("termContractCode", "termContractCode", reader)
              20 -> bundleOfferId = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("bundleOfferId", "bundleOfferId", reader)
              21 -> billingMethod = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("billingMethod", "billingMethod", reader)
              22 -> mopType = this.stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("mopType", "mopType", reader)
              // The delegate must read exactly one complete value, the whole nested object, so
              // that the loop resumes at the next key of this object.
              23 -> billingDetails = this.billingDetailsAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("billingDetails", "billingDetails", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace; the required-property checks below run only after the whole
      // object has been read.
      reader.endObject()
      // Every property is required, and Kotlin evaluates these arguments in order, so the first
      // absent one throws: a body lacking both email and homePhone reports only email.
      return OrderSummaryRequestBody(
          samKey = samKey ?: throw Util.missingProperty("samKey", "samKey", reader),
          province = province ?: throw Util.missingProperty("province", "province", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          baCity = baCity ?: throw Util.missingProperty("baCity", "baCity", reader),
          baPostalCode = baPostalCode ?: throw Util.missingProperty("baPostalCode",
              "baPostalCode", reader),
          baProvince = baProvince ?: throw Util.missingProperty("baProvince", "baProvince",
              reader),
          baStreetDirection = baStreetDirection ?: throw
              Util.missingProperty("baStreetDirection", "baStreetDirection", reader),
          baStreetName = baStreetName ?: throw Util.missingProperty("baStreetName",
              "baStreetName", reader),
          baStreetNumber = baStreetNumber ?: throw Util.missingProperty("baStreetNumber",
              "baStreetNumber", reader),
          baStreetType = baStreetType ?: throw Util.missingProperty("baStreetType",
              "baStreetType", reader),
          baUnitNumber = baUnitNumber ?: throw Util.missingProperty("baUnitNumber",
              "baUnitNumber", reader),
          homePhone = homePhone ?: throw Util.missingProperty("homePhone", "homePhone", reader),
          termContractCode = termContractCode ?: throw Util.missingProperty("termContractCode",
              "termContractCode", reader),
          bundleOfferId = bundleOfferId ?: throw Util.missingProperty("bundleOfferId",
              "bundleOfferId", reader),
          billingMethod = billingMethod ?: throw Util.missingProperty("billingMethod",
              "billingMethod", reader),
          mopType = mopType ?: throw Util.missingProperty("mopType", "mopType", reader),
          billingDetails = billingDetails ?: throw Util.missingProperty("billingDetails",
              "billingDetails", reader)
      )
  }

  /**
   * Writes a non-null body as one object; a null value throws instead of writing JSON null, so
   * callers that need null output must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderSummaryRequestBody?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written in the same order as the options table. JsonWriter requires each name to
      // be followed by exactly one value before the next name or endObject.
      writer.name("samKey")
      this.stringAdapter.toJson(writer, value_.samKey)
      writer.name("province")
      this.stringAdapter.toJson(writer, value_.province)
      writer.name("userId")
      this.stringAdapter.toJson(writer, value_.userId)
      writer.name("hashKey")
      this.stringAdapter.toJson(writer, value_.hashKey)
      writer.name("productId")
      this.stringAdapter.toJson(writer, value_.productId)
      writer.name("email")
      this.stringAdapter.toJson(writer, value_.email)
      writer.name("firstName")
      this.stringAdapter.toJson(writer, value_.firstName)
      writer.name("language")
      this.stringAdapter.toJson(writer, value_.language)
      writer.name("lastName")
      this.stringAdapter.toJson(writer, value_.lastName)
      writer.name("username")
      this.stringAdapter.toJson(writer, value_.username)
      writer.name("baCity")
      this.stringAdapter.toJson(writer, value_.baCity)
      writer.name("baPostalCode")
      this.stringAdapter.toJson(writer, value_.baPostalCode)
      writer.name("baProvince")
      this.stringAdapter.toJson(writer, value_.baProvince)
      writer.name("baStreetDirection")
      this.stringAdapter.toJson(writer, value_.baStreetDirection)
      writer.name("baStreetName")
      this.stringAdapter.toJson(writer, value_.baStreetName)
      writer.name("baStreetNumber")
      this.stringAdapter.toJson(writer, value_.baStreetNumber)
      writer.name("baStreetType")
      this.stringAdapter.toJson(writer, value_.baStreetType)
      writer.name("baUnitNumber")
      this.stringAdapter.toJson(writer, value_.baUnitNumber)
      writer.name("homePhone")
      this.stringAdapter.toJson(writer, value_.homePhone)
      writer.name("termContractCode")
      this.stringAdapter.toJson(writer, value_.termContractCode)
      writer.name("bundleOfferId")
      this.stringAdapter.toJson(writer, value_.bundleOfferId)
      writer.name("billingMethod")
      this.stringAdapter.toJson(writer, value_.billingMethod)
      writer.name("mopType")
      this.stringAdapter.toJson(writer, value_.mopType)
      writer.name("billingDetails")
      // The nested value is delegated, so its inner field order and its null handling depend on
      // the billing details adapter.
      this.billingDetailsAdapter.toJson(writer, value_.billingDetails)
      // Closes the object opened by beginObject; without it the written JSON would be left
      // unterminated.
      writer.endObject()
  }
}
