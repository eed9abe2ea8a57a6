/*
 * Acts as a Provider that creates a new promo fragment subcomponent builder on each get() call. It
 * uses the held activity subcomponent as the enclosing instance, so the builder sees its bindings.
 */
package com.evlatra.myaccount.injection.components;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.wirelesspromo.injection.modules.FragmentBinderModule_ContributePlanDetailsFragment$PromoFragmentSubcomponent;

class DaggerApplicationComponent$WirelessPromoActivitySubcomponentImpl$1 implements Provider<FragmentBinderModule_ContributePlanDetailsFragment$PromoFragmentSubcomponent.Builder> {
   /**
    * Assigned once. A null value surfaces as NullPointerException at get(), not at construction.
    */
   public final DaggerApplicationComponent.WirelessPromoActivitySubcomponentImpl component;

   @Override
   public FragmentBinderModule_ContributePlanDetailsFragment$PromoFragmentSubcomponent.Builder get() {
      return this.component.new PromoFragmentSubcomponentBuilder();
   }

   public DaggerApplicationComponent$WirelessPromoActivitySubcomponentImpl$1(DaggerApplicationComponent.WirelessPromoActivitySubcomponentImpl component) {
      this.component = component;
   }
}
