/*
 * Declares the Dagger subcomponent that performs member injection on a
 * MultiPtpViewDetailsActivity, with MultiPtpViewDetailsActivityModule installed to supply that
 * activity's bindings.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsActivity;
import rogers.platform.feature.billing.ui.multiptpviewdetails.modules.MultiPtpViewDetailsActivityModule;

@Subcomponent(
   modules = MultiPtpViewDetailsActivityModule.class
)
public interface MultiPtpViewDetailsActivityBinderModule_ContributeMultiPtpViewDetailsActivity$MultiPtpViewDetailsActivitySubcomponent extends AndroidInjector<MultiPtpViewDetailsActivity> {
   /**
    * Built with the activity instance as its seed; the inherited AndroidInjector.Builder supplies
    * the seed and build steps.
    */
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<MultiPtpViewDetailsActivity> {
   }
}
