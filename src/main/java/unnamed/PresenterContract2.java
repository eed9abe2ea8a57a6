package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface PresenterContract2 extends BaseContract$Presenter {
}
