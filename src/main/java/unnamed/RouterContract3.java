package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface RouterContract3 extends BaseContract.Router {
}
