/*
 * Marker interface that adds no members to BaseContract.Interactor.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface AppInteractor2 extends BaseContract.Interactor
{
}
