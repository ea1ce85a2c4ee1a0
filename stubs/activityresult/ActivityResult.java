// Bridge: androidx.activity's ActivityResult (final, getters only) with the public fields resultCode and data; dead result cases of CallbackAdapter, MultiDispatcher and a_2.
package activityresult;

import android.content.Intent;

public class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(androidx.activity.result.ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
