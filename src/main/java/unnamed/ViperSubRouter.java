package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ViperSubRouter extends BaseContract$Router {}
