package com.evlatra.myaccount.ui.main.fiveghi

import dagger.Module

/**
 * Module of the 5G home internet screens' injectors (content, plan details, mailing address). Their members (strings,
 * toolbar, theme, view model factory, analytics and its provider) all come from the main activity's
 * and the app's graphs, so it adds no bindings of its own.
 */
@Module
class FiveGhiFragmentModule
