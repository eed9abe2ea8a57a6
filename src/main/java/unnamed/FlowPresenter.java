package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface FlowPresenter extends BaseContract$Presenter
{
}
