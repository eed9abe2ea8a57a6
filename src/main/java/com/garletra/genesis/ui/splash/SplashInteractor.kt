/*
 * Injectable splash interactor whose cleanUp performs no work.
 */
package com.garletra.genesis.ui.splash

import javax.inject.Inject
import unnamed.SplashInteractorApi

class SplashInteractor @Inject constructor() : SplashInteractorApi {
    override fun cleanUp() {
    }
}
