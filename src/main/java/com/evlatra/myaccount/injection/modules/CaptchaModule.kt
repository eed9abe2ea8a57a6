/*
 * Binds the CaptchaFacade interface to a single ProdCaptchaProvider, built from the key API, the
 * session facade and the Akamai path provider.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.injection.providers.ProdCaptchaProvider
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.api.microservices.key.KeyApi
import rogers.platform.service.data.SessionFacade

@Module
class CaptchaModule {

    /**
     * Callers depend only on CaptchaFacade, so replacing the implementation means changing only
     * this return expression.
     */
    @Singleton
    @Provides
    fun provideCaptchaFacade(
        keyApi: KeyApi,
        sessionFacade: SessionFacade,
        akamaiPathsProvider: AkamaiPathsProvider
    ) : CaptchaFacade =
            ProdCaptchaProvider(keyApi, sessionFacade, akamaiPathsProvider)
}
