// Stand-in for the obfuscated copy of the hidden android.os.storage.IMountService AIDL interface (gone from current Android); reaches the platform's mount service by reflection.
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The mount service: r1(path) is getVolumeState(path), e.g. "mounted".
 */
public interface f {

    String r1(String mountPoint) throws Exception;

    abstract class a {
        private static final String[] STUB_CLASSES = {
            "android.os.storage.IMountService$Stub", "android.os.IMountService$Stub"
        };

        /**
         * asInterface of the platform's mount service stub; calls fail with an exception when the
         * platform has no such service.
         */
        public static f V0(final IBinder binder) {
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
            return new f() {
                @Override
                public String r1(String mountPoint) throws Exception {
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
