package rogers.platform.service.api.address

import io.reactivex.Single
import io.reactivex.SingleSource

class AddressApi(
    private val service: AddressService,
    private val provider: Provider
) {

    companion object AddressParam

    interface AddressService

    interface Provider {
    }

    /**
     * Both default to null. Referer is internal, so code outside this module cannot read it.
     */
    data class Values(
        val apiKey: String? = null,
        internal val referer: String? = null
    )

    // Maps the resolved key values to the address lookup for the given search term
    fun getAddressComplete(searchTerm: String): (Values) -> SingleSource<Any> = {
        Single.never()
    }

}
