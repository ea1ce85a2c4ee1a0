/*
 * Callback interface that delivers a Bundle together with a String key naming it.
 */
package app.callback;

import android.os.Bundle;

public interface KeyedBundleCallback {
    void onKeyedResult(String key, Bundle bundle);
}
