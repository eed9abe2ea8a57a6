/*
 * Converts the Account part of a wireless offer request between JSON and a Kotlin object using
 * Moshi. fromJson walks the object's keys once, maps each key to an index through options, and
 * reads its value with one of three delegate adapters. toJson writes all seven keys in one fixed
 * order. accountType, accountSubType, ecidAlias and province must be present and non-null, while
 * msdCode, isRpp and rppExpiryDate may be absent or null.
 */
package rogers.platform.feature.offercentral.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WirelessOfferRequestBody_AccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferRequestBody.Account>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: 0 is accountType and 6 is rppExpiryDate. Moving a name without moving its
     * branch would store the value in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountType",
        "accountSubType",
        "ecidAlias",
        "province",
        "msdCode",
        "isRpp",
        "rppExpiryDate"
    )

    /**
     * One non-null String adapter is shared by all four required fields, not only accountType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountType"
        )

    /**
     * Used for both msdCode and rppExpiryDate, so a JSON null is kept as null instead of raising
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msdCode"
        )

    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed java.lang.Boolean, so a JSON null can
     * become a null isRpp.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isRpp"
        )

    /**
     * Every local starts as null, so after the loop a null required field means its key never
     * appeared. If a key appears twice, the later value wins. Example:
     * {"accountType":"a","accountSubType":"b","ecidAlias":"c","province":"p","x":1} yields an
     * Account whose msdCode, isRpp and rppExpiryDate are null, and "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): WirelessOfferRequestBody.Account {
        var accountType: String? = null
        var accountSubType: String? = null
        var ecidAlias: String? = null
        var province: String? = null
        var msdCode: String? = null
        var isRpp: Boolean? = null
        var rppExpiryDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails right here through
                // unexpectedNull, which names both the property and the JSON key.
                0 -> accountType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountType",
                        "accountType", reader
                    )

                1 -> accountSubType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountSubType",
                        "accountSubType", reader
                    )

                2 -> ecidAlias = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ecidAlias",
                        "ecidAlias", reader
                    )

                3 -> province = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "province",
                        "province", reader
                    )

                // Optional fields accept null, and a later null overwrites an earlier value for
                // the same key.
                4 -> msdCode = nullableStringAdapter.fromJson(reader)
                5 -> isRpp = nullableBooleanAdapter.fromJson(reader)
                6 -> rppExpiryDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumed only the key. Without also skipping the value, the next
                    // selectName would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is past this object before the
        // result is built.
        reader.endObject()
        // Absent and null both fail for required fields, but with different exceptions. Example:
        // {"accountType":"a"} gets through the loop and then throws missingProperty for
        // accountSubType, the first missing argument in this list.
        return WirelessOfferRequestBody.Account(
            accountType = accountType ?: throw Util.missingProperty(
                "accountType", "accountType", reader
            ),
            accountSubType = accountSubType ?: throw Util.missingProperty(
                "accountSubType", "accountSubType", reader
            ),
            ecidAlias = ecidAlias ?: throw Util.missingProperty(
                "ecidAlias", "ecidAlias", reader
            ),
            province = province
                ?: throw Util.missingProperty("province", "province", reader),
            msdCode = msdCode,
            isRpp = isRpp,
            rppExpiryDate = rppExpiryDate
        )
    }

    /**
     * Only non-null values can be written. A caller that may hold a null Account has to use
     * nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WirelessOfferRequestBody.Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountType")
        stringAdapter.toJson(
            writer,
            value_.accountType
        )
        writer.name("accountSubType")
        stringAdapter.toJson(
            writer,
            value_.accountSubType
        )
        writer.name("ecidAlias")
        stringAdapter.toJson(
            writer,
            value_.ecidAlias
        )
        writer.name("province")
        stringAdapter.toJson(
            writer,
            value_.province
        )
        // The key is always written, even when msdCode is null. With a JsonWriter whose
        // serializeNulls is off, Moshi drops that name along with the null.
        writer.name("msdCode")
        nullableStringAdapter.toJson(writer, value_.msdCode)
        writer.name("isRpp")
        nullableBooleanAdapter.toJson(writer, value_.isRpp)
        writer.name("rppExpiryDate")
        nullableStringAdapter.toJson(writer, value_.rppExpiryDate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WirelessOfferRequestBody.Account)"
}
