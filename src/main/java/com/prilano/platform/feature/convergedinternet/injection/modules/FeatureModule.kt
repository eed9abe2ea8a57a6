/*
 * Bundles the feature's Dagger bindings by including ActivityBinderModule alone.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules

import dagger.Module

@Module(
    includes = [
        ActivityBinderModule::class
    ]
)
internal class FeatureModule
