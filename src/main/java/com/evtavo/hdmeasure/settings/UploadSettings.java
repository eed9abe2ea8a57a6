package com.evtavo.hdmeasure.settings;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.Config;

/**
 * Upload test settings (timed and sized uploads): the URL ("{server}" replaced by the test
 * server), the duration in seconds, the ramp-up time and the payload size in kB.
 */
public class UploadSettings extends BaseSettings {
    private int duration;
    private int rampUp;
    @Nullable
    private Integer sizeKB;
    @Nullable
    private String url;

    public UploadSettings(String name, Config.AvailableTest test, Config.TestServer server) {
        super(name, test, server);
    }

    @Override
    public void fromJson(Config.AvailableTest test, Config.TestServer server) {
        Config.AvailableTestDownloadUpload upload = (Config.AvailableTestDownloadUpload) test;
        duration = upload.getDuration();
        rampUp = upload.getRampUp();
        sizeKB = upload.getSizeKb();
        url = upload.getUrl();
        if (url != null) url = url.replace("{server}", server.getServer());
    }

    public int getDuration() {
        return duration;
    }

    public int getRampUp() {
        return rampUp;
    }

    @Nullable
    public Integer getSizeKB() {
        return sizeKB;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
