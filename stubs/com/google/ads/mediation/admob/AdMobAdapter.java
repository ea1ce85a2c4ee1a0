// Stand-in for the Google Mobile Ads AdMobAdapter (its class name keys network extras); dead CallbackAdapter case.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
