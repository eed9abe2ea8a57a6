/*
 * Adds no bindings of its own; it only includes the bottom sheet binding module.
 */
package com.prilano.genesis.ui.main.bpo.injection.modules

import dagger.Module

@Module(
    includes = [
        BpoOffersBottomSheetDialogFragmentBindingModule::class
    ]
)
class BpoOffersModule
