/*
 * Provides a new fragment subcomponent builder on each get() call, each one an inner object of the
 * held activity subcomponent.
 */
package com.evlatra.myaccount.injection.components;

import javax.inject.Provider;

import rogers.platform.feature.more.ui.whatsnew.injection.modules.FragmentBinderModule_ContributeWhatsNewFragment$WhatsNewFragmentSubcomponent;

class DaggerApplicationComponent$WhatsNewActivitySubcomponentImpl$1 implements Provider<FragmentBinderModule_ContributeWhatsNewFragment$WhatsNewFragmentSubcomponent.Builder> {
   /**
    * Fixed at construction, it is the enclosing instance for every builder this provider makes.
    */
   public final DaggerApplicationComponent.WhatsNewActivitySubcomponentImpl component;

   @Override
   public FragmentBinderModule_ContributeWhatsNewFragment$WhatsNewFragmentSubcomponent.Builder get() {
      // Nothing is cached, so each call allocates a new builder.
      return this.component.new WhatsNewFragmentSubcomponentBuilder();
   }

   public DaggerApplicationComponent$WhatsNewActivitySubcomponentImpl$1(DaggerApplicationComponent.WhatsNewActivitySubcomponentImpl component) {
      this.component = component;
   }
}
