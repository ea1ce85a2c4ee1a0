// Stand-in for Play Billing's internal helper under an R8 name (result from an intent, warning log); dead billing cases.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class o_2 {

    public static Result b(Intent intent, String tag) {
        return null;
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** A billing result; b is its response code. */
    public static class Result {
        public int b;
    }
}
