package com.dortatix.framework.services.discovery;

/**
 * IDiscoveryMethodRegisterHandler - gets each discovery method that initializes (it registers
 * itself under its method name); Discovery keeps them.
 */
public interface IDiscoveryMethodRegisterHandler {

    void registerDiscoveryMethod(String discoveryMethodName, DiscoveryMethod discoveryMethod);
}
