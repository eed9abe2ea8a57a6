package com.obridex.accountprotection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.Parcel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DeviceCollector;
import unnamed.EventCollector;

// DeviceCollector's own package (unnamed) is out of the test build, so the test sits here.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCollectorTest {

    // UsbDevice has no public constructor; it is read back from the parcel layout it writes.
    private static UsbDevice usbDevice(String name, String product) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(name);
        for (int i = 0; i < 5; i++) parcel.writeInt(0); // vendor, product, class, subclass, protocol
        parcel.writeString("maker");
        parcel.writeString(product);
        parcel.writeString("1.0");
        parcel.writeStrongBinder(new Binder()); // serial number reader
        parcel.writeParcelableArray(new UsbConfiguration[0], 0);
        for (int i = 0; i < 5; i++) parcel.writeInt(0); // audio, midi and video capabilities
        parcel.setDataPosition(0);
        UsbDevice device = UsbDevice.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return device;
    }

    // every attached USB device is reported, not only the last one
    @Test
    public void reportsEveryUsbDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", "keyboard"), false);
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", "mouse"), false);
        EventCollector.JsonObjectBuilder collected = new EventCollector.JsonObjectBuilder();

        new DeviceCollector(app).collect(collected, null);

        JSONArray usbDevices = collected.getJSONArray("usbDevices");
        assertEquals(2, usbDevices.length());
    }
}
