// Stand-in for the Adobe Experience Platform Mobile SDK (UserProfileExtension), which no registry here serves.
package com.adobe.marketing.mobile.userprofile;

import com.adobe.marketing.mobile.Extension;

public class UserProfileExtension extends Extension {
    @Override
    protected String getName() {
        return "com.adobe.module.userProfile";
    }
}
