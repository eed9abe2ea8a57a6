/*
 * Declares a Dagger subcomponent that injects a YearMonthPickerDialogFragment from the bindings in
 * YearMonthPickerDialogFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.dialog.YearMonthPickerDialogFragment;
import rogers.platform.view.dialog.injection.YearMonthPickerDialogFragmentModule;

@Subcomponent(
    modules = YearMonthPickerDialogFragmentModule.class
)
public interface FragmentBinderModule_ContributeYearMonthPickerDialogFragment$YearMonthPickerDialogFragmentSubcomponent
    extends AndroidInjector<YearMonthPickerDialogFragment> {
  /**
   * The dialog fragment is the builder's seed instance, making it injectable into the objects the
   * module provides.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<YearMonthPickerDialogFragment> {}
}
