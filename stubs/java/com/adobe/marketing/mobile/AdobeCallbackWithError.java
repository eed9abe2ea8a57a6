// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core), which no registry here serves.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
