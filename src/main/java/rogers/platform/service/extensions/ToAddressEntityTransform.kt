/*
 * Lifts the ToAddressEntityMapper singleton into a Single-to-SingleSource function, so an Address
 * stream can be mapped without building a mapper.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.db.address.AddressEntity

/** Transform model Address into ROOM entity */
internal object ToAddressEntityTransform : (Single<Address>) -> SingleSource<AddressEntity> {

    override fun invoke(it: Single<Address>): SingleSource<AddressEntity> = it.map(ToAddressEntityMapper)
}
