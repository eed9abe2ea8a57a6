/*
 * Function object mapping each URL to the interactor's getVisitorInfoForURL result, a SingleSource
 * emitting one string, so it can chain asynchronous lookups.
 */
package rogers.platform.feature.usage.ui.phone

import io.reactivex.SingleSource

internal class FidoVisitorInfoMapper(
    private val interactor: PhoneContract.Interactor
) : (String) -> SingleSource<String> {

    override fun invoke(url: String): SingleSource<String> {
        return interactor.getVisitorInfoForURL(url)
    }
}
