/*
 * Converts between JSON objects and FormData instances with Moshi, reading seventeen named keys
 * and writing the same keys back. fromJson walks the object one key at a time and matches each
 * name against options by index. It hands the value to one of two shared delegates: a nullable
 * String adapter for sixteen text fields, or a List<Devices> adapter for devices. Values gather in
 * local variables and become one FormData at the end, and toJson writes every key in one fixed
 * order.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FormDataJsonAdapter(moshi: Moshi) : JsonAdapter<FormData>() {
    /**
     * Each name's position here is the index selectName returns, so branches 0 to 16 in fromJson
     * depend on this order. Inserting or reordering a name without renumbering the when stores
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device",
            "phoneNumber", "account", "firstName", "lastName", "mailingAddress", "street", "unit", "city", "province", "provinceCode", "postalCode", "email", "authorization",
            "formId", "formIdQuebec", "devices")

    /**
     * One delegate serves all sixteen string keys, and "device" is only the field name passed
     * along with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, mutableSetOf(), "device")

    /**
     * Builds the runtime type List<Devices> so Moshi can look up a list adapter whose elements use
     * whatever adapter Moshi resolves for Devices.
     */
    private val nullableListOfDevicesAdapter: JsonAdapter<List<Devices>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Devices::class.java), mutableSetOf(), "devices")

    override fun fromJson(reader: JsonReader): FormData {
        // Every local starts null, so a key absent from the JSON leaves that property null in the
        // result.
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
        var formIdQuebec: String? = null
        var devices: List<Devices>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch simply reassigns its local, so if a key appears twice the later value
            // wins.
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
                15 -> formIdQuebec = nullableStringAdapter.fromJson(reader)
                16 -> devices = nullableListOfDevicesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names not in options. Both the name and its value
                    // must be consumed so the next hasNext and selectName see the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before returning so an enclosing reader, such as a parent
        // adapter or list, continues from the next token.
        reader.endObject()
        return FormData(
                device = device,
                phoneNumber = phoneNumber,
                account = account,
                firstName = firstName,
                lastName = lastName,
                mailingAddress = mailingAddress,
                street = street,
                unit = unit,
                city = city,
                province = province,
                provinceCode = provinceCode,
                postalCode = postalCode,
                email = email,
                authorization = authorization,
                formId = formId,
                formIdQuebec = formIdQuebec,
                devices = devices
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormData?) {
        // Null is refused rather than written as JSON null, so only non-null FormData reaches the
        // writes below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seventeen keys every time, in the same order as options, and passes null
        // properties to the delegates like any other value.
        writer.beginObject()
        writer.name("device")
        nullableStringAdapter.toJson(writer, value_.device)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value_.account)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("mailingAddress")
        nullableStringAdapter.toJson(writer, value_.mailingAddress)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("authorization")
        nullableStringAdapter.toJson(writer, value_.authorization)
        writer.name("formId")
        nullableStringAdapter.toJson(writer, value_.formId)
        writer.name("formIdQuebec")
        nullableStringAdapter.toJson(writer, value_.formIdQuebec)
        writer.name("devices")
        nullableListOfDevicesAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 8 for
     * "FormData" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FormData").append(')')
    }
}
