package unnamed;

import rogers.platform.arch.viper.BaseContract$Interactor;

public interface LegacyInteractor extends BaseContract$Interactor {
}
