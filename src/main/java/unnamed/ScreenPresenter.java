package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface ScreenPresenter extends BaseContract$Presenter
{
}
