package com.prilano.platform.feature.convergedinternet.injection.modules

import dagger.Module

/**
 * Abstract and empty, so it adds no bindings wherever included.
 */
@Module
internal abstract class FragmentBinderModule {

}
