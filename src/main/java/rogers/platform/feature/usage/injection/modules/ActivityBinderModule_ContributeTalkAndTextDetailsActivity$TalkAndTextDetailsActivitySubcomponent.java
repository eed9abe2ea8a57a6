/*
 * Declares a Dagger subcomponent that injects TalkAndTextDetailsActivity from
 * TalkAndTextDetailsActivityModule bindings. Its Builder, inherited from AndroidInjector.Builder,
 * takes the activity instance and returns the injector that serves it.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsActivity;
import rogers.platform.feature.usage.ui.talkandtext.injection.modules.TalkAndTextDetailsActivityModule;

@Subcomponent(
        modules = TalkAndTextDetailsActivityModule.class
)
public interface ActivityBinderModule_ContributeTalkAndTextDetailsActivity$TalkAndTextDetailsActivitySubcomponent extends AndroidInjector<TalkAndTextDetailsActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<TalkAndTextDetailsActivity> {}
}
