// Stand-in for the Adobe Experience Platform Mobile SDK (LifecycleExtension), which no registry here serves.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Extension;

public class LifecycleExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.lifecycle";
    }
}
