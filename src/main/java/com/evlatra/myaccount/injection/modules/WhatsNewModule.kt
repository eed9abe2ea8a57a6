/*
 * Provides one WhatsNewDelegate per component, built from the injected StringProvider, so every
 * injection point gets that same instance.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.ui.main.more.whatsnew.delegate.WhatsNewDelegateImpl
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.more.ui.whatsnew.delegate.WhatsNewDelegate

@Module
class WhatsNewModule {
    @Singleton
    @Provides
    fun provideWhatsNewDelegate(stringProvider: StringProvider): WhatsNewDelegate =
        WhatsNewDelegateImpl(stringProvider)
}
