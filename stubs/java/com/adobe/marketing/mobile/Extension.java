// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core), which no registry here serves.
package com.adobe.marketing.mobile;

/** Base of the SDK's extensions; MobileCore.registerExtensions takes their classes. */
public abstract class Extension {
    protected Extension() {
    }

    protected abstract String getName();
}
