// Stand-in for the Adobe Experience Platform Mobile SDK (AudienceExtension), which no registry here serves.
package com.adobe.marketing.mobile.audience;

import com.adobe.marketing.mobile.Extension;

public class AudienceExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.audience";
    }
}
