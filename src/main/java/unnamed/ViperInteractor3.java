/*
 * Marker interface that adds no members to the VIPER base interactor contract.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperInteractor3 extends BaseContract.Interactor {
}
