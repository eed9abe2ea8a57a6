package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ViperNavRouter extends BaseContract$Router {}
