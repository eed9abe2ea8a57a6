package unnamed;

import rogers.platform.arch.viper.BaseContract$Interactor;

public interface ContractInteractor extends BaseContract$Interactor {
}
