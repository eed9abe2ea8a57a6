/*
 * Picks the French or English text of a Description from the language facade.
 */
package rogers.platform.service.extensions

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.plan.response.model.Description

/**
 * A missing French text yields an empty string, not the English text.
 */
fun Description.getLocalized(languageFacade: LanguageFacade): String = if (languageFacade.isFrench) {
    fr.orEmpty()
} else {
    en.orEmpty()
}
