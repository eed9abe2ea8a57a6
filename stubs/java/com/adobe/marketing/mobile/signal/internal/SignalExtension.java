// Stand-in for the Adobe Experience Platform Mobile SDK (SignalExtension), which no registry here serves.
package com.adobe.marketing.mobile.signal.internal;

import com.adobe.marketing.mobile.Extension;

public class SignalExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.signal";
    }
}
