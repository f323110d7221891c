// Stand-in for the ad SDK's AdManager: no registry serves the SDK, and an ad service is not rebuilt.
package com.adsdk.sdk;

public class AdManager {
}
