package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface RouterContract3 extends BaseContract$Router {
}
