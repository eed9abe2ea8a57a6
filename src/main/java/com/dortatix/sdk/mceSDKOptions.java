package com.dortatix.sdk;

import java.io.Serializable;

/**
 * mceSDKOptions - how AppActivity shows a flow: status bar colour ("#RRGGBB", empty for the
 * app's mce_header_color) and whether it closes when the flow finishes (default true).
 */
public class mceSDKOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    private String headerColor = "";
    private boolean autoCloseOnFinish = true;

    public String getHeaderColor() {
        return headerColor;
    }

    public mceSDKOptions setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
        return this;
    }

    public boolean getAutoCloseOnFinish() {
        return autoCloseOnFinish;
    }

    public mceSDKOptions setAutoCloseOnFinish(boolean autoCloseOnFinish) {
        this.autoCloseOnFinish = autoCloseOnFinish;
        return this;
    }
}
