/*
 * Pairs an offer with its validity flag; the defaults are invalid with no offer.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel

data class ValidOffer(val isValid: Boolean = false, val offer: InternetCardDetailsModel? = null)
