/*
 * Converts an API Address into an AddressEntity with a 0L id and the remaining fields copied
 * across, apart from the province.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.db.address.AddressEntity

internal object ToAddressEntityMapper : (Address) -> AddressEntity {

    override fun invoke(item: Address): AddressEntity =
        with(item) {
            // The province is passed twice: first as normalizeProvince's result, then unchanged.
            // Keep both positions in step with AddressEntity's constructor, since swapping them
            // would still compile.
            AddressEntity(
                0L,
                id,
                additionalAddressInfo,
                city,
                compassDirection,
                postalCode,
                normalizeProvince(province),
                province,
                streetName,
                streetNameSuffix,
                streetNumber,
                streetType,
                unit,
                samKey)
        }
}
