/*
 * Supplies one agreement's accessory details from a cached response stream. getAccessoriesDetails
 * turns the cache's notifications back into values or errors, checks each response and picks the
 * agreement with the matching number. Without a cache it emits a single empty placeholder. cleanUp
 * drops the cache and logger, so later calls get the placeholder.
 */
package rogers.platform.feature.usage.ui.accessories.details

import androidx.compose.runtime.internal.StabilityInferred

import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse
import com.prilano.platform.nonsim.api.accessories.response.AgreementDetails
import com.prilano.platform.nonsim.api.accessories.response.isValid
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

import rogers.platform.common.utils.Logger

class AccessoriesDetailsInteractor @Inject constructor(
    cache: AccessoriesDetailsCache?,
    logger: Logger?
) : AccessoriesDetailsContract.Interactor {
    private var cache: AccessoriesDetailsCache? = cache
    private var logger: Logger? = logger

    /**
     * After this, getAccessoriesDetails emits the placeholder and nothing is logged.
     */
    override fun cleanUp() {
        cache = null
        logger = null
    }

    override fun getAccessoriesDetails(agreementNumber: String): Observable<AgreementDetails> {
        // Errors are logged before map, so a failed validity check reaches subscribers without
        // being logged.
        return cache?.let { cache ->
            cache.valueNotification
                .dematerialize<AccessoriesDetailsResponse>()
                .doOnError { logger?.e(it) { "Failed to retrieve accessories details content" } }
                .map { accessoriesDetailsResponse ->
                    check(accessoriesDetailsResponse.isValid) { "Invalid AccessoriesDetailsResponse" }
                    // Takes the first agreement with an equal number, or null when the list is
                    // absent or none match.
                    accessoriesDetailsResponse
                        .content
                        .agreementDetails
                        ?.firstOrNull { it.agreementNumber == agreementNumber }
                }
        // Without a cache, emit empty placeholder details
        } ?: Observable.just(
            AgreementDetails(
                "",
                "",
                Date(),
                Date(),
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                emptyList()
            )
        )
    }
}
