package com.dortatix.framework.services.camera;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;

/**
 * Camera - the camera service slot of the start order (ServiceManager.ServiceName.Camera). The
 * camera checks themselves run as diagnostics tests (Diagnostics service), so this service maps
 * no commands of its own; it registers and starts.
 */
public class Camera extends Service {

    @Override
    public void setServiceName() {
        mServiceName = "camera";
    }

    @Override
    public void setServiceMethodsMap() {
    }

    @Override
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }
}
