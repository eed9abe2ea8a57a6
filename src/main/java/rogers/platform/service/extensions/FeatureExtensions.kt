/*
 * Picks the feature's French or English text from the language setting, passing it through the
 * trademark formatter when one is given and falling back to the raw text otherwise.
 */
package rogers.platform.service.extensions

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.service.api.plan.response.model.Feature

fun Feature.getLocalized(
  languageFacade: LanguageFacade,
  trademarkFacade: TrademarkFacade? = null
): CharSequence? =
  if (languageFacade.isFrench)
    trademarkFacade?.formatPlanName(fr,true) ?: fr
  else
    trademarkFacade?.formatPlanName(en,true) ?: en
