/*
 * Holds four strings in public final fields, set once by a constructor that takes payload first,
 * then enc_key, iv and fingerprint.
 */
package com.evtavo.hdmeasure.content;

public class Payload {
    public final String enc_key;
    public final String payload;
    public final String iv;
    public final String fingerprint;

    public Payload(String payload, String enc_key, String iv, String fingerprint) {
        this.enc_key = enc_key;
        this.payload = payload;
        this.iv = iv;
        this.fingerprint = fingerprint;
    }
}
