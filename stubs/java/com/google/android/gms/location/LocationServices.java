// Stand-in for Google Play services' LocationServices (com.google.android.gms.location), which
// needs Google Play services: the fused location client here hands on to the platform's
// LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
