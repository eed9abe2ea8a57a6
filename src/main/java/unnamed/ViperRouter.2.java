package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ViperRouter extends BaseContract$Router {}
