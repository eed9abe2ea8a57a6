/*
 * Holds wifi and mobile transmit and receive counters in public fields. It is built empty, from
 * four values, or by copying the counters stored on a TestResultEntry.
 */
package com.evtavo.hdmeasure.data;

import com.evtavo.hdmeasure.content.TestResultEntry;

public class DeviceDataUsage {
	public long wifiTx = 0;
	public long wifiRx = 0;
	public long mobileTx = 0;
	public long mobileRx = 0;

	public DeviceDataUsage() {}

	/**
	 * Parameters go wifi first, then mobile. The order of assignments in the body has no effect.
	 */
	public DeviceDataUsage(long wifiTx, long wifiRx, long mobileTx, long mobileRx) {
		this.mobileRx = mobileRx;
		this.mobileTx = mobileTx;
		this.wifiRx = wifiRx;
		this.wifiTx = wifiTx;
	}

	public DeviceDataUsage(TestResultEntry entry) {
		mobileTx = entry.getMobileTx();
		mobileRx = entry.getMobileRx();
		wifiTx = entry.getWifiTx();
		wifiRx = entry.getWifiRx();
	}
}
