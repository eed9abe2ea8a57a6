/*
 * Builds a MailingAddress from a retrieved address, passing its fields by position and fixing the
 * last argument to false.
 */
package com.prilano.platform.feature.fiveghi.models.wrapper

import com.prilano.platform.feature.fiveghi.models.MailingAddress
import com.prilano.platform.feature.fiveghi.models.responses.RetrieveAddressCanadaPostResponse

/**
 * Arguments are positional, so their order must match MailingAddress's constructor.
 */
fun RetrieveAddressCanadaPostResponse.RetrievedAddress.toMailingAddress(): MailingAddress {
    return MailingAddress(
        this.id,
        field1,
        subBuilding,
        this.city,
        this.province,
        this.provinceCode,
        this.postalCode,
        false,
    )
}
