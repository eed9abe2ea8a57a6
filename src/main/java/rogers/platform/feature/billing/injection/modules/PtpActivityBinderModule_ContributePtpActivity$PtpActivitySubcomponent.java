/*
 * Declares the Dagger subcomponent that injects a PtpActivity, installing PtpActivityModule so the
 * activity's own bindings resolve inside it.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.ptp.PtpActivity;
import rogers.platform.feature.billing.ui.ptp.injection.modules.PtpActivityModule;

@Subcomponent(
   modules = PtpActivityModule.class
)
public interface PtpActivityBinderModule_ContributePtpActivity$PtpActivitySubcomponent extends AndroidInjector<PtpActivity> {
   /**
    * Takes the PtpActivity as seed before build, through the inherited AndroidInjector.Builder.
    */
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<PtpActivity> {
   }
}
