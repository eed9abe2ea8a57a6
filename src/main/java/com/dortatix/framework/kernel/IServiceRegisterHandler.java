package com.dortatix.framework.kernel;

import com.dortatix.framework.services.Service;

/**
 * IServiceRegisterHandler - gets each service that starts (Service.initialize registers itself
 * under its service name); ServiceManager keeps them for getService.
 */
public interface IServiceRegisterHandler {

    void registerService(String serviceName, Service serviceInstance);
}
