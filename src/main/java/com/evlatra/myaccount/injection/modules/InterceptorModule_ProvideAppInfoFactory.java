/*
 * Supplies the AppInfoModel from InterceptorModule.provideAppInfo, which takes no dependencies.
 * get() and provideInstance both reach provideAppInfo, which throws if the module returns null.
 * The result has the type the auth token interceptor factory consumes.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.service.common.AppInfoModel;

public final class InterceptorModule_ProvideAppInfoFactory implements Factory<AppInfoModel> {
  public final InterceptorModule module;

  public InterceptorModule_ProvideAppInfoFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public AppInfoModel get() {
    return provideInstance(module);
  }

  public static InterceptorModule_ProvideAppInfoFactory create(InterceptorModule module) {
    return new InterceptorModule_ProvideAppInfoFactory(module);
  }

  /**
   * There are no providers to resolve, so this only forwards to provideAppInfo.
   */
  public static AppInfoModel provideInstance(InterceptorModule module) {
    return provideAppInfo(module);
  }

  public static AppInfoModel provideAppInfo(InterceptorModule instance) {
    return Preconditions.checkNotNull(instance.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
