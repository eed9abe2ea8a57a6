/*
 * Dagger module for the deeplink screen that exposes DeeplinkActivity as both Activity and Context
 * and pulls in the splash package's FragmentBinderModule bindings.
 */
package com.evlatra.myaccount.ui.deeplink.injection.modules

import android.app.Activity
import android.content.Context
import com.garletra.genesis.ui.splash.injection.modules.FragmentBinderModule
import com.evlatra.myaccount.ui.deeplink.DeeplinkActivity
import dagger.Binds
import dagger.Module

@Module(includes = [(FragmentBinderModule::class)])
abstract class DeeplinkActivityModule {

    @Binds
    abstract fun bindActivity(activity: DeeplinkActivity): Activity

    @Binds
    abstract fun bindContext(activity: DeeplinkActivity): Context
}
