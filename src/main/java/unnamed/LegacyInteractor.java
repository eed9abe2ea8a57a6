/*
 * Marker interface: extends BaseContract.Interactor and adds no members of its own.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface LegacyInteractor extends BaseContract.Interactor {
}
