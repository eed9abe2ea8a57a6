/*
 * Adds visitor info to a URL through OmnitureFacade, falling back to a Single of the unchanged URL
 * when the facade is null, as after cleanUp.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.sdk.omniture.OmnitureFacade

class PromptInteractor @Inject constructor(
    private var omnitureFacade: OmnitureFacade?
) : PromptContract.Interactor {

    override fun getVisitorInfoForURL(url: String) = omnitureFacade?.getVisitorInfoForURL(url)
        ?: Single.just(url)

    override fun cleanUp() {
        omnitureFacade = null
    }

}
