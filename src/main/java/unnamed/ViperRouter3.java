package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ViperRouter3 extends BaseContract$Router {
}
