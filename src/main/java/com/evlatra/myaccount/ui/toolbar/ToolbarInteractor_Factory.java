/*
 * Supplies dependency-free ToolbarInteractor objects through one shared factory. create returns
 * that single INSTANCE, while get() builds a new interactor each time.
 */
package com.evlatra.myaccount.ui.toolbar;

import dagger.internal.Factory;

/**
 * A {@link Factory} that supplies the {@link ToolbarInteractor}.
 */
public final class ToolbarInteractor_Factory implements Factory<ToolbarInteractor> {
  public static final ToolbarInteractor_Factory INSTANCE = new ToolbarInteractor_Factory();

  @Override
  public ToolbarInteractor get() {
    return provideInstance();
  }

  public static ToolbarInteractor_Factory create() {
    return INSTANCE;
  }

  public static ToolbarInteractor provideInstance() {
    return new ToolbarInteractor();
  }
}
