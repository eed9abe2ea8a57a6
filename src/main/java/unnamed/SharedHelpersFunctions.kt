package unnamed

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import rogers.platform.service.contentful.response.ContentfulResponse
import rogers.platform.service.db.account.data.AccountData

/**
 * Split from SharedHelpers.kt: its two stream functions, which need the service layer's types, so they compile
 * with that layer.
 */
class SharedHelpersFunctions : BiFunction<String, AccountData, Pair<String, AccountData>>, Function<Throwable, ContentfulResponse> {

    /**
     * Zip combiner that keeps both emissions together as one Pair.
     */
    override fun apply(p0: String, p1: AccountData): Pair<String, AccountData> = Pair(p0, p1)

    /**
     * Any error becomes a response whose six fields are all null, so the stream emits a value
     * instead of failing.
     */
    override fun apply(t: Throwable): ContentfulResponse = ContentfulResponse(null, null, null, null, null, null)
}
