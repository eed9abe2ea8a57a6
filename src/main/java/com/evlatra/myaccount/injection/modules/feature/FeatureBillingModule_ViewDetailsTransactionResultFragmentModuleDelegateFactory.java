/*
 * Builds the ViewDetailsTransactionResultFragmentModule.Delegate from a
 * MultiptpTransactionResultProvider and a PtpTransactionResultProvider. On each get(), both are
 * resolved from their injection providers and passed, in that order, to the billing module's
 * factory method. The result is null-checked before it is returned. The factory holds only the
 * module and the two providers and keeps no instance between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.providers.MultiptpTransactionResultProvider;
import rogers.platform.feature.billing.providers.PtpTransactionResultProvider;
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule;

public final class FeatureBillingModule_ViewDetailsTransactionResultFragmentModuleDelegateFactory implements Factory<ViewDetailsTransactionResultFragmentModule.Delegate> {
  public final FeatureBillingModule module;

  /**
   * Resolved only inside provideInstance, so whatever binding backs it is not touched until the
   * delegate is requested.
   */
  public final Provider<MultiptpTransactionResultProvider> multiptpResultProvider;

  public final Provider<PtpTransactionResultProvider> ptpResultProvider;

  public FeatureBillingModule_ViewDetailsTransactionResultFragmentModuleDelegateFactory(
      FeatureBillingModule module,
      Provider<MultiptpTransactionResultProvider> multiptpResultProvider,
      Provider<PtpTransactionResultProvider> ptpResultProvider) {
    this.module = module;
    this.multiptpResultProvider = multiptpResultProvider;
    this.ptpResultProvider = ptpResultProvider;
  }

  @Override
  public ViewDetailsTransactionResultFragmentModule.Delegate get() {
    return provideInstance(module, multiptpResultProvider, ptpResultProvider);
  }

  public static FeatureBillingModule_ViewDetailsTransactionResultFragmentModuleDelegateFactory create(
      FeatureBillingModule module,
      Provider<MultiptpTransactionResultProvider> multiptpResultProvider,
      Provider<PtpTransactionResultProvider> ptpResultProvider) {
    return new FeatureBillingModule_ViewDetailsTransactionResultFragmentModuleDelegateFactory(module, multiptpResultProvider, ptpResultProvider);
  }

  public static ViewDetailsTransactionResultFragmentModule.Delegate provideInstance(
      FeatureBillingModule module,
      Provider<MultiptpTransactionResultProvider> multiptpResultProvider,
      Provider<PtpTransactionResultProvider> ptpResultProvider) {
    // Java evaluates arguments left to right, so multiptpResultProvider.get() runs before
    // ptpResultProvider.get(); if the first throws, the second provider is never asked.
    return viewDetailsTransactionResultFragmentModuleDelegate(module, multiptpResultProvider.get(), ptpResultProvider.get());
  }

  public static ViewDetailsTransactionResultFragmentModule.Delegate viewDetailsTransactionResultFragmentModuleDelegate(
      FeatureBillingModule instance, MultiptpTransactionResultProvider multiptpResultProvider,
      PtpTransactionResultProvider ptpResultProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.viewDetailsTransactionResultFragmentModuleDelegate(multiptpResultProvider, ptpResultProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
