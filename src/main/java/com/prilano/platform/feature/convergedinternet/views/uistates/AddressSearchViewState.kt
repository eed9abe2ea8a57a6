/*
 * Three optional strings for the address search view, each defaulting to null so callers can set
 * any subset by name.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

data class AddressSearchViewState(val searchViewLevel: String? = null,
                                  val searchNotFoundLevel: String? = null,
                                  val enterManuallyLevel: String? = null)
