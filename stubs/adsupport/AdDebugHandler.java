// Stand-in for an ads SDK debug-menu handler (field context); dead ConfirmActionListener default case.
package adsupport;

import android.content.Context;

public class AdDebugHandler {

    public Context context;
}
