/*
 * Hands a Dagger graph an Integer style value. Each get call fetches a Delegate from the stored
 * Provider and passes it to ProviderModule.provideFragmentStyle, whose int result is boxed. The
 * static create, provideInstance and provideFragmentStyle methods offer the same path without an
 * instance. Nothing is cached, so every request runs the module method again.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final InstallEsimFragmentModule.ProviderModule module;

  public final Provider<InstallEsimFragmentModule.Delegate> delegateProvider;

  public InstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      InstallEsimFragmentModule.ProviderModule module,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static InstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      InstallEsimFragmentModule.ProviderModule module,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    return new InstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(InstallEsimFragmentModule.ProviderModule module,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    // The delegate lookup happens before the module call, and the provider's get is called again
    // each time.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  public static int provideFragmentStyle(InstallEsimFragmentModule.ProviderModule instance,
      InstallEsimFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
