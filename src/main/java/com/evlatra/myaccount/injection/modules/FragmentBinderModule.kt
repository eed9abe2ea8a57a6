package com.evlatra.myaccount.injection.modules

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class FragmentBinderModule
