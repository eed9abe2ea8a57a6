/*
 * Injectable splash router whose cleanUp performs no work.
 */
package com.garletra.genesis.ui.splash

import javax.inject.Inject
import unnamed.SplashRouterApi

class SplashRouter @Inject constructor() : SplashRouterApi {
    override fun cleanUp() {
    }
}
