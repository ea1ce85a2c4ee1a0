// Stand-in for the app's analytics helper (kept in the billing package): logs a select_content event
// through MyApplicationClass.analytics (which writes to Logcat).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.MyApplicationClass;

public class AnalyticsHelper {
    public static void logSelectContent(String itemId, String itemName, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("content_type", contentType);
        MyApplicationClass.analytics.logEvent("select_content", bundle);
    }
}
