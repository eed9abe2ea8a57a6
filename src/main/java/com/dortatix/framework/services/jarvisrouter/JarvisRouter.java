/*
 * Registers as the "jarvisRouter" service and forwards a request, given as target service name,
 * numeric request id and string parameter, to ServiceManager.serviceCall, returning that call's
 * promise unchanged. It maps no methods of its own and initializes at once.
 */
package com.dortatix.framework.services.jarvisrouter;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;

public class JarvisRouter extends Service {

    @Override
    public void setServiceName() {
        mServiceName = "jarvisRouter";
    }

    @Override
    public void setServiceMethodsMap() {
    }

    public Promise executeRequest(String serviceName, Integer reqName, String param) {
        return ServiceManager.serviceCall(serviceName, reqName, param);
    }

    @Override
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }
}
