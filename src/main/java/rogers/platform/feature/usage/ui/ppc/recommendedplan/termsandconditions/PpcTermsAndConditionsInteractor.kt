/*
 * Resolves the province code used in the terms URL. It reads the first session value, routes that
 * stream through the loading handler, and maps the session province to a URL code. If the session
 * or the handler is missing, it fails with an error Single instead.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.extensions.toSystemLowercase
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.UsageSession
import unnamed.UtilityHelpers

class PpcTermsAndConditionsInteractor @Inject constructor(
    private val usageSession: UsageSession?,
    private val loadingHandler: LoadingHandler?
) : PpcTermsAndConditionsContract.Interactor {

    override fun getProvinceCode(): Single<String> {
        // Both dependencies must be non-null, because either null falls through to the error.
        // take(1) matters because Single.fromObservable needs exactly one item and completion, and
        // a session stream that keeps emitting would otherwise never settle.
        return usageSession?.let { usageSession ->
            loadingHandler?.let { loadingHandler ->
                Single.fromObservable(loadingHandler.add(usageSession.sessionData
                    .take(1L))).map<String> {
                    getProvinceAsTAndCUrlParam(it)
                }
            }
        } ?: UtilityHelpers.errorSingle("error(...)")
    }

    override fun cleanUp() {
        // Holds nothing that needs releasing.
    }

    // Maps the session province to the code used in the terms URL, defaulting to Ontario
    private fun getProvinceAsTAndCUrlParam(sessionData: UsageSession.SessionData): String {
        // The value is lowercased first. For example, "NF" becomes "nl", "PQ" becomes "qc", and
        // "AB" passes through as "ab". Only a null province gets the default.
        return when (val province = sessionData.province?.toSystemLowercase()) {
            "nf" -> "nl"
            "pq" -> "qc"
            null -> "on"
            else -> province
        }
    }

}
