/*
 * Marker interface that adds no methods to the VIPER base Interactor contract.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface FeatureInteractor extends BaseContract.Interactor {
}
