package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface ViperPresenter extends BaseContract$Presenter {
}
