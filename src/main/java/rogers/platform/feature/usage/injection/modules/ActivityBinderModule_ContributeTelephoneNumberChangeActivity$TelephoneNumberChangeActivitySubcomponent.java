/*
 * Declares a Dagger subcomponent that injects TelephoneNumberChangeActivity using bindings from
 * TelephoneNumberChangeActivityModule. Its Builder, inherited from AndroidInjector.Builder, is
 * given the activity instance and builds the injector that populates that activity's fields.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeActivityModule;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.TelephoneNumberChangeActivity;

@Subcomponent(
        modules = TelephoneNumberChangeActivityModule.class
)
public interface ActivityBinderModule_ContributeTelephoneNumberChangeActivity$TelephoneNumberChangeActivitySubcomponent extends AndroidInjector<TelephoneNumberChangeActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<TelephoneNumberChangeActivity> {}
}
