/*
 * Interactor contract that adds no members to the VIPER base Interactor.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface AppInteractor extends BaseContract.Interactor {
}
