package unnamed;

import rogers.platform.arch.viper.BaseContract$Presenter;

public interface PresenterContractAlt extends BaseContract$Presenter {
}
