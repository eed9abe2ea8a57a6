/*
 * Converts CurrentSubsidyResponse to and from JSON with Moshi. fromJson walks the object one key
 * at a time and matches each name against a fixed options table. It reads each value with a
 * delegate adapter for that type, then builds the data class from the collected locals. toJson
 * writes all fourteen keys in a fixed order through the same delegates, which are resolved once at
 * construction and shared by fields of the same type.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import rogers.platform.service.api.base.dashboard.response.model.ResidualValueInformation
import rogers.platform.service.api.base.response.model.Status

class CurrentSubsidyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentSubsidyResponse>() {

  /**
   * These indexes must match the branches in fromJson. Index 11 is "BYOD", the JSON name of byod,
   * not the property name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "subsidyStartDate", "subsidyEndDate", "subsidyIssueDate",
      "subsidyAmount", "subsidyTerm", "subsidyBalance", "subsidyBalanceForMonthCalc",
      "monthlyInstallmentAmount", "remainingInstallmentBalance", "initialInstallmentAmount",
      "BYOD", "contractExist", "rvInformation")

  private val nullableStatusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  /**
   * One Date adapter serves all three date fields. It comes from the Moshi instance, so the date
   * format is set by whichever Date adapter that instance holds.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "subsidyStartDate")

  /**
   * The six Float fields share this adapter. javaObjectType asks for the boxed type, so a JSON
   * null can be read as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "subsidyAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "subsidyTerm")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "byod")
  private val nullableRvAdapter =  moshi.adapter<ResidualValueInformation?>(ResidualValueInformation::class.java, setOf(), "rvInformation")

  override fun toString(): String = "GeneratedJsonAdapter(CurrentSubsidyResponse)"

  override fun fromJson(reader: JsonReader): CurrentSubsidyResponse {
    var status: Status? = null
    var subsidyStartDate: Date? = null
    var subsidyEndDate: Date? = null
    var subsidyIssueDate: Date? = null
    var subsidyAmount: Float? = null
    var subsidyTerm: Int? = null
    var subsidyBalance: Float? = null
    var subsidyBalanceForMonthCalc: Float? = null
    var monthlyInstallmentAmount: Float? = null
    var remainingInstallmentBalance: Float? = null
    var initialInstallmentAmount: Float? = null
    var byod: Boolean? = null
    var contractExist: Boolean? = null
    // Holds the parsed residual-value object. It has the same name as the field, so the field must
    // be reached as this.nullableRvAdapter below.
    var nullableRvAdapter: ResidualValueInformation? = null

    // beginObject throws unless the next token is an object, so a JSON null in place of the object
    // fails here unless the adapter is wrapped in nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A key missing
      // from the input leaves its local at null, and a repeated key overwrites the earlier value.
      // For example, {"subsidyTerm":24,"BYOD":true,"x":1} gives subsidyTerm 24 and byod true,
      // skips x, and leaves everything else null.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = this.nullableStatusAdapter.fromJson(reader)
        1 -> subsidyStartDate = this.nullableDateAdapter.fromJson(reader)
        2 -> subsidyEndDate = this.nullableDateAdapter.fromJson(reader)
        3 -> subsidyIssueDate = this.nullableDateAdapter.fromJson(reader)
        4 -> subsidyAmount = this.nullableFloatAdapter.fromJson(reader)
        5 -> subsidyTerm = this.nullableIntAdapter.fromJson(reader)
        6 -> subsidyBalance = this.nullableFloatAdapter.fromJson(reader)
        7 -> subsidyBalanceForMonthCalc = this.nullableFloatAdapter.fromJson(reader)
        8 -> monthlyInstallmentAmount = this.nullableFloatAdapter.fromJson(reader)
        9 -> remainingInstallmentBalance = this.nullableFloatAdapter.fromJson(reader)
        10 -> initialInstallmentAmount = this.nullableFloatAdapter.fromJson(reader)
        11 -> byod = this.nullableBooleanAdapter.fromJson(reader)
        12 -> contractExist = this.nullableBooleanAdapter.fromJson(reader)
        13 -> nullableRvAdapter = this.nullableRvAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()

    // The arguments are positional and must follow the constructor order. Swapping two Float
    // values would still compile but would put amounts in the wrong properties.
    return CurrentSubsidyResponse(
        status,
        subsidyStartDate,
        subsidyEndDate,
        subsidyIssueDate,
        subsidyAmount,
        subsidyTerm,
        subsidyBalance,
        subsidyBalanceForMonthCalc,
        monthlyInstallmentAmount,
        remainingInstallmentBalance,
        initialInstallmentAmount,
        byod,
        contractExist,
        nullableRvAdapter)
  }

  /**
   * Writes every key in the order below, whatever order it was read in. Null properties still go
   * through the nullable delegates, and whether their keys appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CurrentSubsidyResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
    writer.name("status")
    this.nullableStatusAdapter.toJson(writer, value_.status)

    writer.name("subsidyStartDate")
    this.nullableDateAdapter.toJson(writer, value_.subsidyStartDate)

    writer.name("subsidyEndDate")
    this.nullableDateAdapter.toJson(writer, value_.subsidyEndDate)

    writer.name("subsidyIssueDate")
    this.nullableDateAdapter.toJson(writer, value_.subsidyIssueDate)

    writer.name("subsidyAmount")
    this.nullableFloatAdapter.toJson(writer, value_.subsidyAmount)

    writer.name("subsidyTerm")
    this.nullableIntAdapter.toJson(writer, value_.subsidyTerm)

    writer.name("subsidyBalance")
    this.nullableFloatAdapter.toJson(writer, value_.subsidyBalance)

    writer.name("subsidyBalanceForMonthCalc")
    this.nullableFloatAdapter.toJson(writer, value_.subsidyBalanceForMonthCalc)

    writer.name("monthlyInstallmentAmount")
    this.nullableFloatAdapter.toJson(writer, value_.monthlyInstallmentAmount)

    writer.name("remainingInstallmentBalance")
    this.nullableFloatAdapter.toJson(writer, value_.remainingInstallmentBalance)

    writer.name("initialInstallmentAmount")
    this.nullableFloatAdapter.toJson(writer, value_.initialInstallmentAmount)

    writer.name("BYOD")
    this.nullableBooleanAdapter.toJson(writer, value_.byod)

    writer.name("contractExist")
    this.nullableBooleanAdapter.toJson(writer, value_.contractExist)

      writer.name("rvInformation")
      // No local shadows the field here, so this name refers to the residual-value adapter field.
      nullableRvAdapter.toJson(writer, value_.rvInformation)

      writer.endObject()
  }
}
