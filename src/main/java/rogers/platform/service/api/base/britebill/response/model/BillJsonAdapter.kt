/*
 * Converts a Bill to and from a JSON object by hand, one key at a time. Reading walks the object's
 * keys and matches each against options. It then routes the key to one of three shared
 * sub-adapters, for strings, dates or floats, and builds the Bill once the object ends. Writing
 * emits all ten keys in a fixed order through the same sub-adapters, which are set once at
 * construction.
 */
package rogers.platform.service.api.base.britebill.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date

/**
 * Generated Moshi adapter class for [Bill].
 */

class BillJsonAdapter(moshi: Moshi) : JsonAdapter<Bill>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this exact order. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_id", "batch", "from", "received_date", "duedate", "issue_date",
        "amount", "accountbalance", "payment_status", "link"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "contentId"
    )

    /**
     * Uses whatever Date adapter the given Moshi provides, so the date format on the wire is
     * decided there.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(), "receivedDate"
    )

    /**
     * The boxed Float type is requested so a JSON null can come back as null, which a primitive
     * float cannot hold.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(), "amount"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Bill {
        reader.beginObject()
        // Every property starts as null, so a key absent from the JSON leaves that field null in
        // the result instead of failing.
        var contentId: String? = null
        var batch: String? = null
        var from: String? = null
        var receivedDate: Date? = null
        var dueDate: Date? = null
        var issueDate: Date? = null
        var amount: Float? = null
        var accountBalance: Float? = null
        var paymentStatus: String? = null
        var link: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> contentId = this.nullableStringAdapter.fromJson(reader)
                1 -> batch = this.nullableStringAdapter.fromJson(reader)
                2 -> from = this.nullableStringAdapter.fromJson(reader)
                3 -> receivedDate = this.nullableDateAdapter.fromJson(reader)
                4 -> dueDate = this.nullableDateAdapter.fromJson(reader)
                5 -> issueDate = this.nullableDateAdapter.fromJson(reader)
                6 -> amount = this.nullableFloatAdapter.fromJson(reader)
                7 -> accountBalance = this.nullableFloatAdapter.fromJson(reader)
                8 -> paymentStatus = this.nullableStringAdapter.fromJson(reader)
                9 -> link = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The whole value of an unknown key is skipped, including nested objects or
                    // arrays, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Bill(
            contentId = contentId,
            batch = batch,
            from = from,
            receivedDate = receivedDate,
            dueDate = dueDate,
            issueDate = issueDate,
            amount = amount,
            accountBalance = accountBalance,
            paymentStatus = paymentStatus,
            link = link
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Bill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        // Null properties go through the nullable adapters as JSON null. Whether the key then
        // appears depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("batch")
        this.nullableStringAdapter.toJson(writer, value_.batch)
        writer.name("from")
        this.nullableStringAdapter.toJson(writer, value_.from)
        writer.name("received_date")
        this.nullableDateAdapter.toJson(writer, value_.receivedDate)
        writer.name("duedate")
        this.nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.name("issue_date")
        this.nullableDateAdapter.toJson(writer, value_.issueDate)
        writer.name("amount")
        this.nullableFloatAdapter.toJson(writer, value_.amount)
        writer.name("accountbalance")
        this.nullableFloatAdapter.toJson(writer, value_.accountBalance)
        writer.name("payment_status")
        this.nullableStringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds GeneratedJsonAdapter(Bill), which is 20 + 1 + 4 + 1 = 26 characters, the capacity
        // reserved in the builder.
        return StringBuilder(26).apply { append("GeneratedJsonAdapter") }.apply { append('(') }
            .apply { append("Bill") }.apply { append(')') }.toString()
    }
}
