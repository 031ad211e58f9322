package com.wifi.adsdk.b;

/**
 * Stand-in for the banner ad SDK's ad style, under its shortened name, which no stand-in reads.
 */
public class a {
}
