package com.prilano.platform.feature.convergedinternet.injection.modules

import dagger.Module

/**
 * Declares no bindings yet; FeatureModule includes it, so it stays in the graph.
 */
@Module
internal abstract class ActivityBinderModule
