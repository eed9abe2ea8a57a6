/*
 * Mutable holder for four traffic totals: mobile and wifi download and upload. Each starts at 0
 * and is read or replaced through plain getters and setters.
 */
package com.evtavo.hdmeasure.data;

public class DataUsage {
	private long mobileDl = 0;
	private long mobileUl = 0;
	private long wifiDl = 0;
	private long wifiUl = 0;

	public DataUsage() {}

	/**
	 * Arguments run mobile download, mobile upload, wifi download, wifi upload, unlike
	 * DeviceDataUsage, which takes wifi first and transmit before receive.
	 */
	public DataUsage(long mobileDl, long mobileUl, long wifiDl, long wifiUl) {
		this.mobileDl = mobileDl;
		this.mobileUl = mobileUl;
		this.wifiDl = wifiDl;
		this.wifiUl = wifiUl;
	}

	public long getMobileDl() {
		return mobileDl;
	}

	public long getMobileUl() {
		return mobileUl;
	}

	public long getWifiDl() {
		return wifiDl;
	}

	public long getWifiUl() {
		return wifiUl;
	}

	public void setMobileDl(long mobileDl) {
		this.mobileDl = mobileDl;
	}

	public void setMobileUl(long mobileUl) {
		this.mobileUl = mobileUl;
	}

	public void setWifiDl(long wifiDl) {
		this.wifiDl = wifiDl;
	}

	public void setWifiUl(long wifiUl) {
		this.wifiUl = wifiUl;
	}
}
