/*
 * Works as a Provider that makes a new transaction-result fragment subcomponent builder on each
 * get(), with the held activity subcomponent as the builder's enclosing instance.
 */
package com.evlatra.myaccount.injection.components;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules.FragmentBinderModule_ContributeSuspendedServiceTransactionResultFragment$TransactionResultFragmentSubcomponent;

class DaggerApplicationComponent$TemporarySuspensionActivitySubcomponentImpl$1 implements Provider<FragmentBinderModule_ContributeSuspendedServiceTransactionResultFragment$TransactionResultFragmentSubcomponent.Builder> {
   /**
    * Must be non-null, because the qualified new in get() throws NullPointerException on a null
    * enclosing instance.
    */
   public final DaggerApplicationComponent.TemporarySuspensionActivitySubcomponentImpl component;

   @Override
   public FragmentBinderModule_ContributeSuspendedServiceTransactionResultFragment$TransactionResultFragmentSubcomponent.Builder get() {
      // Returns an unshared builder, so values set on one builder are not seen by the next.
      return this.component.new FBM_CSSTRF_TransactionResultFragmentSubcomponentBuilder();
   }

   public DaggerApplicationComponent$TemporarySuspensionActivitySubcomponentImpl$1(DaggerApplicationComponent.TemporarySuspensionActivitySubcomponentImpl component) {
      this.component = component;
   }
}
