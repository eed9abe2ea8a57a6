/*
 * Supplies a fresh fragment subcomponent builder on every get() call. Each builder is created as
 * an inner object of the held activity subcomponent, so it can reach that subcomponent's bindings.
 */
package com.evlatra.myaccount.injection.components;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.FragmentBinderModule_ContributeTransactionResultFragment$TransactionResultFragmentSubcomponent;

class DaggerApplicationComponent$TelephoneNumberChangeActivitySubcomponentImpl$5 implements Provider<FragmentBinderModule_ContributeTransactionResultFragment$TransactionResultFragmentSubcomponent.Builder> {
   /**
    * Set once by the constructor. If it is null, the failure only appears when get() runs.
    */
   public final DaggerApplicationComponent.TelephoneNumberChangeActivitySubcomponentImpl component;

   @Override
   public FragmentBinderModule_ContributeTransactionResultFragment$TransactionResultFragmentSubcomponent.Builder get() {
      // Nothing is cached, so two calls give two distinct builders.
      return this.component.new FBM_CTRF_TransactionResultFragmentSubcomponentBuilder();
   }

   public DaggerApplicationComponent$TelephoneNumberChangeActivitySubcomponentImpl$5(DaggerApplicationComponent.TelephoneNumberChangeActivitySubcomponentImpl component) {
      this.component = component;
   }
}
