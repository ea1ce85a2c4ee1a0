// Bridge: androidx.fragment's Fragment; deliverResult (MultiDispatcher's name) hands the result to onActivityResult.
package fragments;

import android.content.Intent;

public class Fragment extends androidx.fragment.app.Fragment {

    public void deliverResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
