// Stand-in for androidx.activity's ActivityResult (final, getters only there) with the public fields resultCode and data; dead result cases of CallbackAdapter, MultiDispatcher and MultiPurposeCallback.
package activityresult;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
