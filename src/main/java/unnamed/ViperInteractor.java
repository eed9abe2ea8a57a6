package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * Marker interface that adds nothing to BaseContract.Interactor.
 */
public interface ViperInteractor extends BaseContract.Interactor {
}
