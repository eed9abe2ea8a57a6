package com.evlatra.myaccount.injection.modules.common

import dagger.Module

/**
 * Declares no bindings; being abstract, Dagger never instantiates it.
 */
@Module
abstract class ActivityBinderModule
