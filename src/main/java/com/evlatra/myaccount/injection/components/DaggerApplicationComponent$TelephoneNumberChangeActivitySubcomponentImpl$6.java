/*
 * Hands out a new fragment subcomponent builder on each get() call, created with the held activity
 * subcomponent as its enclosing instance. All builders made here therefore share that
 * subcomponent's state.
 */
package com.evlatra.myaccount.injection.components;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.FragmentBinderModule_ContributeTelephoneNumberChangeInfoFragment$TelephoneNumberChangeInfoFragmentSubcomponent;

class DaggerApplicationComponent$TelephoneNumberChangeActivitySubcomponentImpl$6 implements Provider<FragmentBinderModule_ContributeTelephoneNumberChangeInfoFragment$TelephoneNumberChangeInfoFragmentSubcomponent.Builder> {
   /**
    * Final and assigned only in the constructor, so every builder from this provider binds to the
    * same activity subcomponent.
    */
   public final DaggerApplicationComponent.TelephoneNumberChangeActivitySubcomponentImpl component;

   @Override
   public FragmentBinderModule_ContributeTelephoneNumberChangeInfoFragment$TelephoneNumberChangeInfoFragmentSubcomponent.Builder get() {
      return this.component.new TelephoneNumberChangeInfoFragmentSubcomponentBuilder();
   }

   public DaggerApplicationComponent$TelephoneNumberChangeActivitySubcomponentImpl$6(DaggerApplicationComponent.TelephoneNumberChangeActivitySubcomponentImpl component) {
      this.component = component;
   }
}
