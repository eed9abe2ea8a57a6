/*
 * Creates PtpPresenter instances through one shared factory object, because the presenter's
 * constructor takes no dependencies.
 */
package rogers.platform.feature.billing.ui.ptp;

import dagger.internal.Factory;

public final class PtpPresenter_Factory implements Factory<PtpPresenter> {
  /**
   * The factory holds no state, so create() always hands back this one instance, while each get()
   * still returns a new PtpPresenter.
   */
  public static final PtpPresenter_Factory INSTANCE = new PtpPresenter_Factory();

  @Override
  public PtpPresenter get() {
    return provideInstance();
  }

  public static PtpPresenter_Factory create() {
    return INSTANCE;
  }

  public static PtpPresenter provideInstance() {
    return new PtpPresenter();
  }
}
