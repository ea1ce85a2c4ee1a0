// Stand-in for an ads SDK utility (openUri); dead ConfirmActionListener default case.
package adsupport;

import android.content.Context;
import android.net.Uri;

public class AdUtilities {

    public static void openUri(Context context, Uri uri) {
    }
}
