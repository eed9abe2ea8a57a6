/*
 * Marker interface that adds no members to BaseContract.Presenter.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ScreenPresenter extends BaseContract.Presenter
{
}
