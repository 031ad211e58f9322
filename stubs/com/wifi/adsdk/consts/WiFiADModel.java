package com.wifi.adsdk.consts;

/**
 * Stand-in for the banner ad SDK's ad model, which no stand-in reads.
 */
public class WiFiADModel {
}
