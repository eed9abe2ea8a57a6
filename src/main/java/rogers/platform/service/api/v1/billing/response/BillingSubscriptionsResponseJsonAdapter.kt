/*
 * Serialises BillingSubscriptionsResponse through Moshi's JsonReader and JsonWriter. fromJson
 * loops over the object's keys, resolves each one through the options table, and passes its value
 * to a list or status adapter obtained from Moshi at construction. toJson emits "content" and then
 * "status". A list is required when reading, while status may be absent or null.
 */
package rogers.platform.service.api.v1.billing.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.base.response.model.Status

class BillingSubscriptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingSubscriptionsResponse>() {
    /**
     * The position of each name sets the index that selectName returns: "content" gives 0 and
     * "status" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

    private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> = moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(), "subscriptions")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(BillingSubscriptionsResponse)"

    override fun fromJson(reader: JsonReader): BillingSubscriptionsResponse? {
        var subscriptions: List<Subscription>? = null
        var status_: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // A null list value throws immediately. A list that never appears is reported
                    // after the object ends instead.
                    subscriptions = listOfSubscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "content", reader)
                }
                1 -> {
                    // The status adapter is nullable, so "status": null leaves status_ as null
                    // without an error.
                    status_ = nullableStatusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left
                    // mid-pair at the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result_: BillingSubscriptionsResponse?
        result_ = BillingSubscriptionsResponse(subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "content", reader), status = status_)
        return result_
    }

    override fun toJson(writer: JsonWriter, value_: BillingSubscriptionsResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
