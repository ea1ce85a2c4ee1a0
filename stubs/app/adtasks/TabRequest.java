// Stand-in for an ads SDK Custom Tabs request; dead TaskDispatcher case.
package app.adtasks;

import android.content.Context;

public class TabRequest {

    public String name;
    public String value;
    public Context context;
}
