// Stand-in for the ad SDK's Ad: no registry serves the SDK, and an ad service is not rebuilt.
package com.adsdk.sdk;

public class Ad {
}
