/*
 * Builds a NewFormatPhoneNumberItem from this item, keeping alias unchanged and passing
 * phoneNumber through asNewPhoneNumber.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import rogers.platform.common.extensions.asNewPhoneNumber

fun NewPhoneNumberItem.toNewFormatPhoneNumberItem(): NewFormatPhoneNumberItem {
    return NewFormatPhoneNumberItem(
        alias, phoneNumber.asNewPhoneNumber()
    )
}
