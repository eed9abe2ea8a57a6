// Stand-in for the Adobe Experience Platform Mobile SDK (IdentityExtension), which no registry here serves.
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Extension;

public class IdentityExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.identity";
    }
}
