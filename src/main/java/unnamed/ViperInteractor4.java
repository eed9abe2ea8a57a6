package unnamed;

import rogers.platform.arch.viper.BaseContract$Interactor;

public interface ViperInteractor4 extends BaseContract$Interactor {
}
