package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ContractRouter extends BaseContract$Router {
}
