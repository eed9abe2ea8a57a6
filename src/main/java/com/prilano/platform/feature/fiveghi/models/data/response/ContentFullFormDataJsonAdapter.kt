/*
 * Converts between JSON objects and ContentFullFormData. fromJson accepts keys in any order and
 * matches each against a fixed table of fifteen names. It decodes every value with one shared
 * nullable-string adapter and builds the data class only after the object closes. toJson writes
 * all fifteen keys in table order. Both directions rely on each name's position in the table
 * matching its branch in fromJson's when block.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentFullFormDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentFullFormData>() {
    /**
     * The index order here is the contract for the when branches in fromJson: "device" is 0 and
     * "formId" is 14. Inserting a name mid-list shifts every later index, so the branches would
     * need renumbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device", "phoneNumber", "account", "firstName", "lastName",
        "mailingAddress", "street", "unit", "city", "province",
        "provinceCode", "postalCode", "email", "authorization", "formId",
    )
    /**
     * One String? adapter serves all fifteen fields. The "device" argument only names the property
     * in Moshi's error messages; it does not tie the adapter to that field.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "device")

    /**
     * Each property starts as null and is only overwritten when its key appears. A missing key
     * stays null, a repeated key keeps its last value, and an empty object {} yields an instance
     * with every property null.
     */
    override fun fromJson(reader: JsonReader): ContentFullFormData? {
        reader.beginObject()
        var device: String? = null
        var phoneNumber: String? = null
        var account: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var mailingAddress: String? = null
        var street: String? = null
        var unit: String? = null
        var city: String? = null
        var province: String? = null
        var provinceCode: String? = null
        var postalCode: String? = null
        var email: String? = null
        var authorization: String? = null
        var formId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table. On
            // -1 the name and its whole value, even a nested object or array, are skipped so the
            // loop stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> device = nullableStringAdapter.fromJson(reader)
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                2 -> account = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> mailingAddress = nullableStringAdapter.fromJson(reader)
                6 -> street = nullableStringAdapter.fromJson(reader)
                7 -> unit = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> province = nullableStringAdapter.fromJson(reader)
                10 -> provinceCode = nullableStringAdapter.fromJson(reader)
                11 -> postalCode = nullableStringAdapter.fromJson(reader)
                12 -> email = nullableStringAdapter.fromJson(reader)
                13 -> authorization = nullableStringAdapter.fromJson(reader)
                14 -> formId = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consuming the closing brace leaves the reader on the token after this object, which
        // matters when the object sits inside an array or a larger object.
        reader.endObject()
        return ContentFullFormData(device, phoneNumber, account, firstName, lastName,
            mailingAddress, street, unit, city, province,
            provinceCode, postalCode, email, authorization, formId)
    }

    /**
     * A null value_ is rejected here rather than written as JSON null; an adapter wrapped with
     * nullSafe() writes the null itself before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ContentFullFormData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written even when its property is null. Whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("device"); nullableStringAdapter.toJson(writer, value_.device)
        writer.name("phoneNumber"); nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("account"); nullableStringAdapter.toJson(writer, value_.account)
        writer.name("firstName"); nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName"); nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("mailingAddress"); nullableStringAdapter.toJson(writer, value_.mailingAddress)
        writer.name("street"); nullableStringAdapter.toJson(writer, value_.street)
        writer.name("unit"); nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("city"); nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province"); nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode"); nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("postalCode"); nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("email"); nullableStringAdapter.toJson(writer, value_.email)
        writer.name("authorization"); nullableStringAdapter.toJson(writer, value_.authorization)
        writer.name("formId"); nullableStringAdapter.toJson(writer, value_.formId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentFullFormData)"
}
