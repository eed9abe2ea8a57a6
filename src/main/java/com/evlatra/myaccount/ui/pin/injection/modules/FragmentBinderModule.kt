package com.evlatra.myaccount.ui.pin.injection.modules

import dagger.Module

/**
 * Declares no bindings of its own. PinActivityModule includes it, so anything added here joins the
 * PIN activity's graph.
 */
@Module
internal abstract class FragmentBinderModule
