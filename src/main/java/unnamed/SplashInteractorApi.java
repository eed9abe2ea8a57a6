package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The splash activity's interactor: declares nothing beyond BaseContract.Interactor.
 */
public interface SplashInteractorApi extends BaseContract.Interactor {
}
