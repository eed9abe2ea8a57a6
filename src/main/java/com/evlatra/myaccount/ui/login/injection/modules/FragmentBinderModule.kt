package com.evlatra.myaccount.ui.login.injection.modules

import dagger.Module

/**
 * This module declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class FragmentBinderModule
