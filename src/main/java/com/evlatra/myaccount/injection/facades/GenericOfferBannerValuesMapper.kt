/*
 * Picks a banner's five display strings in the current language, French when languageFacade
 * reports French and English otherwise. The order is title, message, image URL, action,
 * accessibility text. Any null field becomes an empty string, so callers always get five non-null
 * values.
 */
package com.evlatra.myaccount.injection.facades

import rogers.platform.common.utils.Tuple5
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature

internal class GenericOfferBannerValuesMapper(private val facade: FeatureBannerFacade) : (OfferBannerFeature) -> Tuple5<String, String, String, String, String> {

        override fun invoke(offer: OfferBannerFeature): Tuple5<String, String, String, String, String> {
            // The language is read on each call, so a language change applies to the next banner
            // mapped.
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
