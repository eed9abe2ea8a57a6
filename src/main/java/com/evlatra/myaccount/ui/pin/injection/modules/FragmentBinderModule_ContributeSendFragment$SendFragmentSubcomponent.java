/*
 * Declares the Dagger subcomponent that injects a SendFragment using the bindings in
 * SendFragmentModule. Its builder comes from AndroidInjector.Builder, so callers seed it with the
 * fragment instance.
 */
package com.evlatra.myaccount.ui.pin.injection.modules;

import com.evlatra.myaccount.ui.pin.send.SendFragment;
import com.evlatra.myaccount.ui.pin.send.injection.modules.SendFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SendFragmentModule.class)
public interface FragmentBinderModule_ContributeSendFragment$SendFragmentSubcomponent extends AndroidInjector<SendFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SendFragment> { }
}
