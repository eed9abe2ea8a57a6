/*
 * Marker interface extending BaseContract.Interactor with no members of its own.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperInteractor4 extends BaseContract.Interactor {
}
