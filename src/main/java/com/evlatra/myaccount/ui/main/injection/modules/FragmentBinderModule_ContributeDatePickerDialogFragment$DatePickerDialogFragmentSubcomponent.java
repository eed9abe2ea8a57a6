/*
 * Declares a subcomponent that injects a DatePickerDialogFragment with the bindings of
 * DatePickerDialogFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.DatePickerDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.DatePickerDialogFragmentModule;

@Subcomponent(modules = DatePickerDialogFragmentModule.class)
public interface FragmentBinderModule_ContributeDatePickerDialogFragment$DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
  /**
   * The builder seeds the dialog fragment, so the module's bindings can use it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DatePickerDialogFragment> {
  }
}
