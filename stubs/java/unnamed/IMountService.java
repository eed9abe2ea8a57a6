// Stand-in for the hidden android.os.storage.IMountService AIDL interface (gone from current Android); reaches the platform's mount service by reflection.
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The mount service: getVolumeState(path) gives the volume's state, e.g. "mounted".
 */
public interface IMountService {

    String getVolumeState(String mountPoint) throws Exception;

    abstract class Stub {
        private static final String[] STUB_CLASSES = {
            "android.os.storage.IMountService$Stub", "android.os.IMountService$Stub"
        };

        /**
         * asInterface of the platform's mount service stub; calls fail with an exception when the
         * platform has no such service.
         */
        public static IMountService asInterface(final IBinder binder) {
            Object service = null;
            for (String name : STUB_CLASSES) {
                try {
                    Method asInterface = Class.forName(name).getMethod("asInterface", IBinder.class);
                    service = asInterface.invoke(null, binder);
                    break;
                } catch (Throwable e) {
                }
            }
            final Object mountService = service;
            return new IMountService() {
                @Override
                public String getVolumeState(String mountPoint) throws Exception {
                    if (mountService == null) {
                        throw new UnsupportedOperationException("no mount service");
                    }
                    Method getVolumeState = mountService.getClass().getMethod("getVolumeState", String.class);
                    return (String) getVolumeState.invoke(mountService, mountPoint);
                }
            };
        }
    }
}
