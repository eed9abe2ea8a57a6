/*
 * Returns the five display strings for a banner in the current language: title, message, image
 * URL, action and accessibility text. French fields are used when languageFacade reports French,
 * English fields otherwise. Null fields become empty strings, so destructuring callers never
 * receive null.
 */
package com.evlatra.myaccount.injection.facades

import rogers.platform.common.utils.Tuple5
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature

internal class OfferBannerValuesMapper(private val facade: FeatureBannerFacade) : (OfferBannerFeature) -> Tuple5<String, String, String, String, String> {

        override fun invoke(offer: OfferBannerFeature): Tuple5<String, String, String, String, String> {
            // The language is checked on every invoke, not cached when the mapper is built.
            return if (facade.languageFacade.isFrench()) {
                Tuple5(
                    first = offer.titleFr.orEmpty(),
                    second = offer.messageFr.orEmpty(),
                    third = offer.imageUrlFr.orEmpty(),
                    fourth = offer.actionFr.orEmpty(),
                    fifth = offer.accessibilityFr.orEmpty()
                )
            } else {
                Tuple5(
                    first = offer.titleEn.orEmpty(),
                    second = offer.messageEn.orEmpty(),
                    third = offer.imageUrlEn.orEmpty(),
                    fourth = offer.actionEn.orEmpty(),
                    fifth = offer.accessibilityEn.orEmpty()
                )
            }
        }
    }
