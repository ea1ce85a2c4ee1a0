/*
 * Callback interface that delivers a single Bundle result to whoever implements it.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
