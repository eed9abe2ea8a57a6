package unnamed;

import rogers.platform.arch.viper.BaseContract$Interactor;

public interface ViperInteractor2 extends BaseContract$Interactor {
}
