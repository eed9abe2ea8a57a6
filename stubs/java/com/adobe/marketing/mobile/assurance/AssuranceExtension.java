// Stand-in for the Adobe Experience Platform Mobile SDK (AssuranceExtension), which no registry here serves.
package com.adobe.marketing.mobile.assurance;

import com.adobe.marketing.mobile.Extension;

public class AssuranceExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.assurance";
    }
}
