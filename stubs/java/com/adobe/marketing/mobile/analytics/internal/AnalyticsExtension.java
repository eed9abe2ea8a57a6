// Stand-in for the Adobe Experience Platform Mobile SDK (AnalyticsExtension), which no registry here serves.
package com.adobe.marketing.mobile.analytics.internal;

import com.adobe.marketing.mobile.Extension;

public class AnalyticsExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.analytics";
    }
}
