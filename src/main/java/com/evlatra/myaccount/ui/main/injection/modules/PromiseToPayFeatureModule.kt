package com.evlatra.myaccount.ui.main.injection.modules

import dagger.Module

/**
 * The app's promise-to-pay screen: brings its activity injector into the graph.
 */
@Module(includes = [PromiseToPayActivityBinderModule::class])
class PromiseToPayFeatureModule
