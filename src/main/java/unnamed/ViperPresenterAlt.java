package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface ViperPresenterAlt extends BaseContract$Presenter {
}
