/*
 * Converts Content to and from JSON, using one shared nullable String adapter for thirteen text
 * fields and a nullable Boolean adapter for the validation flag. fromJson accepts keys in any
 * order. It maps each key to its position in the option list and stores the value in a matching
 * local, so any key that is absent stays null. toJson writes all fourteen names in one fixed
 * order. Null values follow the writer's serializeNulls setting.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must keep the same order; for example, "ecid" is third and maps to
     * branch 2.
     */
    private val options = JsonReader.Options.of(
        "contactId",
        "contactIdAlias",
        "ecid",
        "homePhone",
        "mobilePhone",
        "businessPhone",
        "extension",
        "emailAddress",
        "emailStatus",
        "firstName",
        "lastName",
        "middleName",
        "language",
        "mobileNumberValidationInd"
    )
    /**
     * One adapter reads and writes all thirteen String fields, even though it is looked up under
     * the "contactId" name.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "contactId")
    /**
     * javaObjectType requests the boxed Boolean, whose Moshi adapter accepts and returns null; the
     * primitive boolean adapter would reject a JSON null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "mobileNumberValidationInd")
    override fun fromJson(reader: JsonReader): Content {
        var contactId: String? = null
        var contactIdAlias: String? = null
        var ecid: String? = null
        var homePhone: String? = null
        var mobilePhone: String? = null
        var businessPhone: String? = null
        var extension: String? = null
        var emailAddress: String? = null
        var emailStatus: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var language: String? = null
        var mobileNumberValidationInd: Boolean? = null
        // Fails if the next token is not an object. A repeated key simply reassigns its local, so
        // the last occurrence wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contactId = nullableStringAdapter.fromJson(reader)
                1 -> contactIdAlias = nullableStringAdapter.fromJson(reader)
                2 -> ecid = nullableStringAdapter.fromJson(reader)
                3 -> homePhone = nullableStringAdapter.fromJson(reader)
                4 -> mobilePhone = nullableStringAdapter.fromJson(reader)
                5 -> businessPhone = nullableStringAdapter.fromJson(reader)
                6 -> extension = nullableStringAdapter.fromJson(reader)
                7 -> emailAddress = nullableStringAdapter.fromJson(reader)
                8 -> emailStatus = nullableStringAdapter.fromJson(reader)
                9 -> firstName = nullableStringAdapter.fromJson(reader)
                10 -> lastName = nullableStringAdapter.fromJson(reader)
                11 -> middleName = nullableStringAdapter.fromJson(reader)
                12 -> language = nullableStringAdapter.fromJson(reader)
                // Only true, false or null are read here; a quoted string such as "true" makes the
                // Boolean adapter throw.
                13 -> mobileNumberValidationInd = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed by name, so reordering the data class's properties does not
        // break this call.
        return Content(
            contactId = contactId,
            contactIdAlias = contactIdAlias,
            ecid = ecid,
            homePhone = homePhone,
            mobilePhone = mobilePhone,
            businessPhone = businessPhone,
            extension = extension,
            emailAddress = emailAddress,
            emailStatus = emailStatus,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            language = language,
            mobileNumberValidationInd = mobileNumberValidationInd,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in option-list order whatever order the input had, so a round trip can
        // reorder fields but keeps their values.
        writer.beginObject()
        writer.name("contactId")
        nullableStringAdapter.toJson(writer, value_.contactId)
        writer.name("contactIdAlias")
        nullableStringAdapter.toJson(writer, value_.contactIdAlias)
        writer.name("ecid")
        nullableStringAdapter.toJson(writer, value_.ecid)
        writer.name("homePhone")
        nullableStringAdapter.toJson(writer, value_.homePhone)
        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("businessPhone")
        nullableStringAdapter.toJson(writer, value_.businessPhone)
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value_.extension)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("emailStatus")
        nullableStringAdapter.toJson(writer, value_.emailStatus)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("mobileNumberValidationInd")
        nullableBooleanAdapter.toJson(writer, value_.mobileNumberValidationInd)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Content)"
}
