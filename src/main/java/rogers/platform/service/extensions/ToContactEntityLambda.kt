/*
 * Maps the Contact emitted by a Single into a ContactEntity using the ToContactEntityMapper
 * object, exposed as one shared instance.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.db.contact.ContactEntity

internal object ToContactEntityLambda : (Single<Contact>) -> SingleSource<ContactEntity> {

  override operator fun invoke(it: Single<Contact>) = it.map(ToContactEntityMapper)
}
