/*
 * Sends a pin through the pin API wrapped by the loading handler, and fetches visitor info for a
 * URL. After cleanUp drops the dependencies, both methods return error streams instead of calling
 * anything.
 */
package com.evlatra.myaccount.ui.pin.send

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.auth.PinApi

import unnamed.UtilityHelpers

class SendInteractor @Inject constructor(appSession: AppSession, pinApi: PinApi, loadingHandler: LoadingHandler, omnitureFacade: OmnitureFacade) : SendContract.Interactor {
    private var pinApi: PinApi? = pinApi
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var omnitureFacade: OmnitureFacade? = omnitureFacade

    override fun sendPin(phoneNumber: String): Completable {
        // Copied to locals so the null check smart-casts and stays valid even if cleanUp runs
        // partway through.
        val pinApi = pinApi
        val loadingHandler = loadingHandler

        return if (pinApi == null || loadingHandler == null) {
            UtilityHelpers.errorCompletable("error(...)")
        } else loadingHandler.add(pinApi.sendPin(phoneNumber))
    }

    override fun cleanUp() {
        pinApi = null
        loadingHandler = null
        omnitureFacade = null
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: UtilityHelpers.errorSingle("error(...)")
    }
}
