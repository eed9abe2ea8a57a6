/*
 * Declares a Dagger module with no bindings; the BPO offers module includes it.
 */
package com.prilano.genesis.ui.main.bpo.injection.modules

import dagger.Module

@Module
abstract class BpoOffersBottomSheetDialogFragmentBindingModule
