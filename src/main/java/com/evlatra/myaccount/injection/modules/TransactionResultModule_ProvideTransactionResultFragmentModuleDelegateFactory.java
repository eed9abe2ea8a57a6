/*
 * Supplies TransactionResultFragmentModule.Delegate by passing eight result providers from the
 * usage, billing, recovery, add-on and eSIM feature packages to TransactionResultModule, which
 * builds the Delegate. The factory stores the module and the eight providers. get() hands them to
 * provideInstance, which resolves each provider in parameter order and passes the values to the
 * static provideTransactionResultFragmentModuleDelegate, where the module is called and a null
 * Delegate is rejected. Nothing is cached, so every get() resolves all eight providers and builds
 * the Delegate again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.ui.screens.manage_addon.providers.ManageAddOnTransactionResultProvider;
import rogers.platform.feature.billing.providers.AutopayTransactionResultProvider;
import rogers.platform.feature.esim.provider.DownloadSimResultProvider;
import rogers.platform.feature.recovery.providers.RecoveryTransactionResultProvider;
import rogers.platform.feature.usage.providers.PpcTransactionResultProvider;
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultErrorProvider;
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultProvider;
import rogers.platform.feature.usage.providers.TemporarySuspensionResultProvider;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

/**
 * Because it implements dagger.internal.Factory, an instance can stand wherever a Provider of the
 * Delegate is needed. Any scoping or caching has to be applied around it, because this class keeps
 * none.
 */
public final class TransactionResultModule_ProvideTransactionResultFragmentModuleDelegateFactory implements Factory<TransactionResultFragmentModule.Delegate> {
  public final TransactionResultModule module;

  public final Provider<PpcTransactionResultProvider> ppcTransactionResultProvider;

  public final Provider<RecoveryTransactionResultProvider> recoveryTransactionResultProvider;

  public final Provider<AutopayTransactionResultProvider> autopayTransactionResultProvider;

  public final Provider<TemporarySuspensionResultProvider> temporarySuspensionResultProvider;

  public final Provider<TelephoneNumberChangeResultProvider> telephoneNumberChangeResultProvider;

  /**
   * The error provider for telephone number change is a separate dependency from the success
   * provider above, and the module receives the two side by side.
   */
  public final Provider<TelephoneNumberChangeResultErrorProvider> telephoneNumberChangeResultErrorProvider;

  public final Provider<ManageAddOnTransactionResultProvider> manageAddOnTransactionResultProvider;

  public final Provider<DownloadSimResultProvider> downloadSimResultProvider;

  /**
   * Only stores references; no provider is resolved until get(). The same nine-argument order
   * recurs in create, provideInstance and provideTransactionResultFragmentModuleDelegate. Because
   * each of the eight provider types is distinct, a swapped argument fails to compile rather than
   * wiring the wrong provider.
   */
  public TransactionResultModule_ProvideTransactionResultFragmentModuleDelegateFactory(
      TransactionResultModule module,
      Provider<PpcTransactionResultProvider> ppcTransactionResultProvider,
      Provider<RecoveryTransactionResultProvider> recoveryTransactionResultProvider,
      Provider<AutopayTransactionResultProvider> autopayTransactionResultProvider,
      Provider<TemporarySuspensionResultProvider> temporarySuspensionResultProvider,
      Provider<TelephoneNumberChangeResultProvider> telephoneNumberChangeResultProvider,
      Provider<TelephoneNumberChangeResultErrorProvider> telephoneNumberChangeResultErrorProvider,
      Provider<ManageAddOnTransactionResultProvider> manageAddOnTransactionResultProvider,
      Provider<DownloadSimResultProvider> downloadSimResultProvider) {
    this.module = module;
    this.ppcTransactionResultProvider = ppcTransactionResultProvider;
    this.recoveryTransactionResultProvider = recoveryTransactionResultProvider;
    this.autopayTransactionResultProvider = autopayTransactionResultProvider;
    this.temporarySuspensionResultProvider = temporarySuspensionResultProvider;
    this.telephoneNumberChangeResultProvider = telephoneNumberChangeResultProvider;
    this.telephoneNumberChangeResultErrorProvider = telephoneNumberChangeResultErrorProvider;
    this.manageAddOnTransactionResultProvider = manageAddOnTransactionResultProvider;
    this.downloadSimResultProvider = downloadSimResultProvider;
  }

  @Override
  public TransactionResultFragmentModule.Delegate get() {
    // The static provideInstance can also be called directly with the same providers, without
    // building a factory, and gives the same result.
    return provideInstance(module, ppcTransactionResultProvider, recoveryTransactionResultProvider, autopayTransactionResultProvider, temporarySuspensionResultProvider, telephoneNumberChangeResultProvider, telephoneNumberChangeResultErrorProvider, manageAddOnTransactionResultProvider, downloadSimResultProvider);
  }

  /**
   * Equivalent to calling the constructor and checks none of its arguments, so a null module or
   * provider only fails later, when get() dereferences it.
   */
  public static TransactionResultModule_ProvideTransactionResultFragmentModuleDelegateFactory create(
      TransactionResultModule module,
      Provider<PpcTransactionResultProvider> ppcTransactionResultProvider,
      Provider<RecoveryTransactionResultProvider> recoveryTransactionResultProvider,
      Provider<AutopayTransactionResultProvider> autopayTransactionResultProvider,
      Provider<TemporarySuspensionResultProvider> temporarySuspensionResultProvider,
      Provider<TelephoneNumberChangeResultProvider> telephoneNumberChangeResultProvider,
      Provider<TelephoneNumberChangeResultErrorProvider> telephoneNumberChangeResultErrorProvider,
      Provider<ManageAddOnTransactionResultProvider> manageAddOnTransactionResultProvider,
      Provider<DownloadSimResultProvider> downloadSimResultProvider) {
    return new TransactionResultModule_ProvideTransactionResultFragmentModuleDelegateFactory(module, ppcTransactionResultProvider, recoveryTransactionResultProvider, autopayTransactionResultProvider, temporarySuspensionResultProvider, telephoneNumberChangeResultProvider, telephoneNumberChangeResultErrorProvider, manageAddOnTransactionResultProvider, downloadSimResultProvider);
  }

  public static TransactionResultFragmentModule.Delegate provideInstance(
      TransactionResultModule module,
      Provider<PpcTransactionResultProvider> ppcTransactionResultProvider,
      Provider<RecoveryTransactionResultProvider> recoveryTransactionResultProvider,
      Provider<AutopayTransactionResultProvider> autopayTransactionResultProvider,
      Provider<TemporarySuspensionResultProvider> temporarySuspensionResultProvider,
      Provider<TelephoneNumberChangeResultProvider> telephoneNumberChangeResultProvider,
      Provider<TelephoneNumberChangeResultErrorProvider> telephoneNumberChangeResultErrorProvider,
      Provider<ManageAddOnTransactionResultProvider> manageAddOnTransactionResultProvider,
      Provider<DownloadSimResultProvider> downloadSimResultProvider) {
    // Arguments are evaluated left to right, so ppc is resolved first and download SIM last, and
    // an exception from any provider's get() stops resolution at that point before the module is
    // reached. For example, if the autopay provider throws, ppc and recovery have already been
    // resolved, but temporary suspension and the later ones are not.
    return provideTransactionResultFragmentModuleDelegate(module, ppcTransactionResultProvider.get(), recoveryTransactionResultProvider.get(), autopayTransactionResultProvider.get(), temporarySuspensionResultProvider.get(), telephoneNumberChangeResultProvider.get(), telephoneNumberChangeResultErrorProvider.get(), manageAddOnTransactionResultProvider.get(), downloadSimResultProvider.get());
  }

  public static TransactionResultFragmentModule.Delegate provideTransactionResultFragmentModuleDelegate(
      TransactionResultModule instance, PpcTransactionResultProvider ppcTransactionResultProvider,
      RecoveryTransactionResultProvider recoveryTransactionResultProvider,
      AutopayTransactionResultProvider autopayTransactionResultProvider,
      TemporarySuspensionResultProvider temporarySuspensionResultProvider,
      TelephoneNumberChangeResultProvider telephoneNumberChangeResultProvider,
      TelephoneNumberChangeResultErrorProvider telephoneNumberChangeResultErrorProvider,
      ManageAddOnTransactionResultProvider manageAddOnTransactionResultProvider,
      DownloadSimResultProvider downloadSimResultProvider) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message instead of handing null onward; a non-null Delegate is returned as is.
    return Preconditions.checkNotNull(instance.provideTransactionResultFragmentModuleDelegate(ppcTransactionResultProvider, recoveryTransactionResultProvider, autopayTransactionResultProvider, temporarySuspensionResultProvider, telephoneNumberChangeResultProvider, telephoneNumberChangeResultErrorProvider, manageAddOnTransactionResultProvider, downloadSimResultProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
