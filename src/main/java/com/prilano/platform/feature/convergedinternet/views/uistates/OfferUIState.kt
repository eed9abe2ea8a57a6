/*
 * Bundles a loading flag, the plan list, the error state and nullable string-provider and offer
 * references with five callback functions, so a single immutable value carries both the data to
 * display and the actions that pass events back.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.viewModels.ValidOffer
import rogers.platform.common.resources.StringProvider

data class OfferUIState(
    val isLoading: Boolean,
    val planList: List<InternetCardDetailsModel>,
    val errorUIState: ErrorUIState,
    val stringProvider: StringProvider?,
    val validOffer: ValidOffer?,
    val cardClick: (InternetCardDetailsModel, Boolean) -> Unit,
    val addToCartClick: () -> Unit,
    val viewDetailClick: (InternetCardDetailsModel) -> Unit,
    val callSaiOfferApi: () -> Unit,
    val backClick: () -> Unit,
)
