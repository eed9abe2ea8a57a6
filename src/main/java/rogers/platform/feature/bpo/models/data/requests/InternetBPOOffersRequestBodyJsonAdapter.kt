/*
 * Converts InternetBPOOffersRequestBody to and from a JSON object with sixteen keys (fifteen
 * strings and the boolean refresh) using Moshi. Both directions share one String adapter and one
 * primitive Boolean adapter, built in the constructor from the supplied Moshi. toJson writes every
 * key in a fixed order. fromJson matches each incoming key against the options table, keeps the
 * values in local nullable variables, and builds the object only after the whole JSON object is
 * consumed. Every field is required and must be non-null when reading, and unknown keys are
 * skipped.
 */
package rogers.platform.feature.bpo.models.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternetBPOOffersRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternetBPOOffersRequestBody>() {
    /**
     * Key table for selectName: the position of each name is the number that the when branches in
     * fromJson match on, so reordering or inserting a name here must be mirrored there; for
     * example, "refresh" sits at index 9, the only branch read with booleanAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productType",
        "postalCode", "subscriptionId", "region", "lob", "rhpStatus", "accountNumber", "applicationId",
        "language", "refresh", "samKey", "subAccountId", "cbpId", "channelLineup", "topology", "rchTransform")

    /**
     * A single String adapter is reused for all fifteen string keys in both directions; the
     * "productType" argument is only the field name handed to Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productType")

    /**
     * Adapter for primitive boolean, used only for refresh; javaPrimitiveType is non-null for
     * Boolean, so the !! does not throw here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "refresh")

    /**
     * Returns a fixed label naming the adapter's target type; 50 is only the builder's initial
     * capacity.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("InternetBPOOffersRequestBody").append(')')
        }
    }

    /**
     * Writes the keys in the same order as the options table, inside one JSON object, each
     * property going through its matching adapter.
     */
    override fun toJson(writer: JsonWriter, value_: InternetBPOOffersRequestBody?) {
        // A null body is rejected rather than written as JSON null; callers that need null output
        // must use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)

        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)

        writer.name("region")
        stringAdapter.toJson(writer, value_.region)

        writer.name("lob")
        stringAdapter.toJson(writer, value_.lob)

        writer.name("rhpStatus")
        stringAdapter.toJson(writer, value_.rhpStatus)

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)

        writer.name("applicationId")
        stringAdapter.toJson(writer, value_.applicationId)

        writer.name("language")
        stringAdapter.toJson(writer, value_.language)

        writer.name("refresh")
        booleanAdapter.toJson(writer, value_.refresh)

        writer.name("samKey")
        stringAdapter.toJson(writer, value_.samKey)

        writer.name("subAccountId")
        stringAdapter.toJson(writer, value_.subAccountId)

        writer.name("cbpId")
        stringAdapter.toJson(writer, value_.cbpId)

        writer.name("channelLineup")
        stringAdapter.toJson(writer, value_.channelLineup)

        writer.name("topology")
        stringAdapter.toJson(writer, value_.topology)

        writer.name("rchTransform")
        stringAdapter.toJson(writer, value_.rchTransform)

        writer.endObject()
    }

    /**
     * Reads one JSON object in any key order, requiring all sixteen keys with non-null values, and
     * throws JsonDataException otherwise.
     */
    override fun fromJson(reader: JsonReader): InternetBPOOffersRequestBody {
        // Each local stays null until its key is seen, so a null after the loop means the key was
        // absent; a repeated key simply overwrites the earlier value.
        var productType: String? = null
        var postalCode: String? = null
        var subscriptionId: String? = null
        var region: String? = null
        var lob: String? = null
        var rhpStatus: String? = null
        var accountNumber: String? = null
        var applicationId: String? = null
        var language: String? = null
        var refresh: Boolean? = null
        var samKey: String? = null
        var subAccountId: String? = null
        var cbpId: String? = null
        var channelLineup: String? = null
        var topology: String? = null
        var rchTransform: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key whose value reads as null fails at once with unexpectedNull naming
                // the property, instead of falling through to the later missing-key check.
                0 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productType",
                    "productType",
                    reader
                )

                1 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode",
                    "postalCode",
                    reader
                )

                2 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionId",
                     "subscriptionId",
                    reader
                )

                3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "region",
                    "region",
                    reader
                )

                4 -> lob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lob",
                    "lob",
                    reader
                )

                5 -> rhpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rhpStatus",
                    "rhpStatus",
                    reader
                )

                6 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountNumber",
                    "accountNumber",
                    reader
                )

                7 -> applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "applicationId",
                    "applicationId",
                    reader
                )

                8 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "language",
                    "language",
                    reader
                )

                // refresh is the only boolean; a JSON string such as "true" is not converted here,
                // and the read fails.
                9 -> refresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refresh",
                    "refresh",
                    reader
                )

                10 -> samKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "samKey",
                    "samKey",
                    reader
                )

                11 -> subAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subAccountId",
                    "subAccountId",
                    reader
                )

                12 -> cbpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cbpId",
                    "cbpId",
                    reader
                )

                13 -> channelLineup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelLineup",
                    "channelLineup",
                    reader
                )

                14 -> topology = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "topology",
                    "topology",
                    reader
                )

                15 -> rchTransform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rchTransform",
                    "rchTransform",
                    reader
                )
            }
        }
        // The object is closed before validation, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()

        // Checks run in constructor-argument order, so only the first absent key is reported: for
        // {"productType":"x","foo":1} the unknown foo is skipped, productType passes, and
        // postalCode throws missingProperty.
        return InternetBPOOffersRequestBody(
            productType = (productType ?: throw Util.missingProperty(
                "productType",
                "productType",
                reader
            )),
            postalCode = (postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)),
            subscriptionId = (subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader)),
            region = (region ?: throw Util.missingProperty("region", "region", reader)),
            lob = (lob ?: throw Util.missingProperty("lob", "lob", reader)),
            rhpStatus = (rhpStatus
                ?: throw Util.missingProperty("rhpStatus", "rhpStatus", reader)),
            accountNumber = (accountNumber ?: throw Util.missingProperty("accountNumber",
                "accountNumber", reader)),
            applicationId = (applicationId
                ?: throw Util.missingProperty("applicationId", "applicationId", reader)),
            language = (language ?: throw Util.missingProperty("language", "language", reader)),
            refresh = (refresh ?: throw Util.missingProperty("refresh", "refresh", reader)),
            samKey = (samKey ?: throw Util.missingProperty("samKey", "samKey", reader)),
            subAccountId = (subAccountId ?: throw Util.missingProperty("subAccountId",
                "subAccountId", reader)),

            cbpId = (cbpId ?: throw Util.missingProperty("cbpId", "cbpId", reader)),
            channelLineup = (channelLineup ?: throw Util.missingProperty("channelLineup",
                "channelLineup", reader)),
            topology = (topology ?: throw Util.missingProperty("topology", "topology", reader)),
            rchTransform = (rchTransform ?: throw Util.missingProperty("rchTransform",
                "rchTransform", reader)))
    }
}
