// Stand-in for the Adobe Experience Platform Mobile SDK (TargetExtension), which no registry here serves.
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.Extension;

public class TargetExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.target";
    }
}
