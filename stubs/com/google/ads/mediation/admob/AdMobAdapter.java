// Stand-in for the ad SDK's AdMob adapter class: the app uses it only as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
