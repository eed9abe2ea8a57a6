/*
 * Declares the app's singleton Dagger component, built from the listed modules. It is created
 * through its Builder with the Application and then injects FidoApplication.
 */
package com.evlatra.myaccount.injection.components

import android.app.Application
import com.evlatra.myaccount.FidoApplication
import com.evlatra.myaccount.common.ViewModelModule
import com.evlatra.myaccount.injection.modules.ApplicationModule
import com.evlatra.myaccount.injection.modules.CoroutineDispatchersModule
import com.evlatra.myaccount.injection.modules.common.ThemeModule
import com.evlatra.myaccount.injection.modules.feature.FeatureConvergedInternetModule
import com.evlatra.myaccount.injection.modules.feature.FeaturePPCModule
import com.evlatra.myaccount.injection.modules.feature.FeatureShopModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.IdentityCheckFragmentModule

@Component(
    modules = [
        AndroidInjectionModule::class,
        ApplicationModule::class,
        ViewModelModule::class,
        ThemeModule::class,
        IdentityCheckFragmentModule::class,
        FeatureConvergedInternetModule::class,
        FeaturePPCModule::class,
        FeatureShopModule::class,
        CoroutineDispatchersModule::class
    ]
)
@Singleton
internal interface ApplicationComponent {

    fun inject(fidoApplication: FidoApplication)

    @Component.Builder
    interface Builder {

        // Puts the given Application into the graph so any binding can depend on it. The generated
        // builder requires this call before build().
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
