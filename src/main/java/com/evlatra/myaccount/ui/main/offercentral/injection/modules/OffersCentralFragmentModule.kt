/*
 * Dagger module that binds OfferCentralRouterImpl as OfferCentralRouter and includes a nested
 * ProviderModule that declares no providers.
 */
package com.evlatra.myaccount.ui.main.offercentral.injection.modules

import com.evlatra.myaccount.ui.main.offercentral.router.OfferCentralRouterImpl
import dagger.Binds
import dagger.Module
import rogers.platform.feature.offercentral.router.OfferCentralRouter

@Module(includes = [OffersCentralFragmentModule.ProviderModule::class])
abstract class OffersCentralFragmentModule {

	@Binds
	abstract fun provideOfferCentralRouter(offerCentralRouter: OfferCentralRouterImpl): OfferCentralRouter

	@Module
	class ProviderModule	{

	}
}
