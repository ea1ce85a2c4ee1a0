// Stand-in for a Custom Tabs session; dead SessionConnection.
package app.tabs;

import android.content.ComponentName;

import app.service.TabsService;
import app.task.CallbackWrapper;

public class TabSession {

    public TabSession(TabsService service, CallbackWrapper callback, ComponentName componentName) {
    }
}
