package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout. It starts from the app
 * module's mapper, whose collectDependencies() names the mappers of all modules, and adds those
 * chains through MergedDataBinderMapper.addMapper. The mappers are loaded by class name and a
 * module whose mapper is not in the build is skipped, so the modules named below that are in the
 * build are still mapped while the app module is not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The app module's mapper first; the module mappers after it are already in its chain and are
   * added again only when it is missing (addMapper ignores a mapper class it already holds).
   */
  private static final String[] MAPPER_CLASS_NAMES = {
      "com.evlatra.myaccount.DataBinderMapperImpl",
      "rogers.platform.feature.addon.DataBinderMapperImpl",
      "rogers.platform.feature.billing.DataBinderMapperImpl",
      "rogers.platform.feature.bpo.DataBinderMapperImpl",
      "rogers.platform.feature.convergedinternet.DataBinderMapperImpl",
      "rogers.platform.feature.databytes.DataBinderMapperImpl",
      "rogers.platform.feature.designsystem.DataBinderMapperImpl",
      "rogers.platform.feature.esim.DataBinderMapperImpl",
      "rogers.platform.feature.fiveghi.DataBinderMapperImpl",
      "rogers.platform.feature.inbox.DataBinderMapperImpl",
      "rogers.platform.feature.internet.DataBinderMapperImpl",
      "rogers.platform.feature.more.DataBinderMapperImpl",
      "rogers.platform.feature.networkaid.DataBinderMapperImpl",
      "rogers.platform.feature.offercentral.DataBinderMapperImpl",
      "rogers.platform.feature.ordertracking.DataBinderMapperImpl",
      "rogers.platform.feature.ppc.DataBinderMapperImpl",
      "rogers.platform.feature.profilesettings.DataBinderMapperImpl",
      "rogers.platform.feature.recovery.DataBinderMapperImpl",
      "rogers.platform.feature.shop.DataBinderMapperImpl",
      "rogers.platform.feature.support.DataBinderMapperImpl",
      "rogers.platform.feature.topup.DataBinderMapperImpl",
      "rogers.platform.feature.usage.DataBinderMapperImpl",
      "rogers.platform.feature.w.DataBinderMapperImpl",
      "rogers.platform.sdk.braze.DataBinderMapperImpl",
      "rogers.platform.sdk.localytics.DataBinderMapperImpl",
      "rogers.platform.view.DataBinderMapperImpl",
      "rogers.platform.arch.viper.DataBinderMapperImpl",
      "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
  };

  DataBinderMapperImpl() {
    for (String className : MAPPER_CLASS_NAMES) {
      Class<?> mapperClass;
      try {
        mapperClass = Class.forName(className);
      } catch (ClassNotFoundException notInBuild) {
        continue;
      }
      try {
        addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + className, e);
      }
    }
  }
}
