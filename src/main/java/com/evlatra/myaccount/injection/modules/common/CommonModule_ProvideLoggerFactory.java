/*
 * Supplies a Logger by asking CommonModule.provideLogger for one, built from the FidoLogger that
 * the injected provider returns. get() forwards to the static provideInstance, which resolves that
 * provider and hands the value to proxyProvideLogger, where a null result is rejected.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.common.FidoLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;

public final class CommonModule_ProvideLoggerFactory implements Factory<Logger> {
  public final CommonModule module;

  public final Provider<FidoLogger> fidoLoggerProvider;

  public CommonModule_ProvideLoggerFactory(
      CommonModule module, Provider<FidoLogger> fidoLoggerProvider) {
    this.module = module;
    this.fidoLoggerProvider = fidoLoggerProvider;
  }

  @Override
  public Logger get() {
    return provideInstance(module, fidoLoggerProvider);
  }

  public static CommonModule_ProvideLoggerFactory create(
      CommonModule module, Provider<FidoLogger> fidoLoggerProvider) {
    return new CommonModule_ProvideLoggerFactory(module, fidoLoggerProvider);
  }

  public static Logger provideInstance(
      CommonModule module, Provider<FidoLogger> fidoLoggerProvider) {
    // The FidoLogger is pulled from its provider on every call, because this factory keeps no
    // instance of its own.
    return proxyProvideLogger(module, fidoLoggerProvider.get());
  }

  public static Logger proxyProvideLogger(CommonModule instance, FidoLogger fidoLogger) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null Logger is never handed out.
    return Preconditions.checkNotNull(
        instance.provideLogger(fidoLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
