/*
 * Hands out the okhttp3 CertificatePinner built by
 * CertificatePinnerModule.provideCertificatePinner, which takes no arguments, so the module
 * instance is the only state. get() and provideInstance add nothing beyond the null check in
 * provideCertificatePinner, which throws NullPointerException if the module returns null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class CertificatePinnerModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  public final CertificatePinnerModule module;

  public CertificatePinnerModule_ProvideCertificatePinnerFactory(CertificatePinnerModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    // Each call reaches the module again; this factory does not keep the pinner.
    return provideInstance(module);
  }

  public static CertificatePinnerModule_ProvideCertificatePinnerFactory create(
      CertificatePinnerModule module) {
    return new CertificatePinnerModule_ProvideCertificatePinnerFactory(module);
  }

  public static CertificatePinner provideInstance(CertificatePinnerModule module) {
    return provideCertificatePinner(module);
  }

  public static CertificatePinner provideCertificatePinner(CertificatePinnerModule instance) {
    return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
