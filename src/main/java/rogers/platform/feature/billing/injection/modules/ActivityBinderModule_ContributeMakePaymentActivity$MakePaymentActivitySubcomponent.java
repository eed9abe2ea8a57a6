/*
 * Dagger subcomponent that injects a MakePaymentActivity with the bindings from
 * MakePaymentActivityModule. Its Builder is what dagger-android uses to create one of these for
 * each activity instance.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity;
import rogers.platform.feature.billing.ui.makepayment.injection.modules.MakePaymentActivityModule;

@Subcomponent(modules = {MakePaymentActivityModule.class})
public interface ActivityBinderModule_ContributeMakePaymentActivity$MakePaymentActivitySubcomponent extends AndroidInjector<MakePaymentActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MakePaymentActivity> {}
}
