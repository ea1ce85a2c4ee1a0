// Stand-in for a library object built from the Application; dead a_2 case A2-a.
package providers;

import android.app.Application;

public class ApplicationWrapper {

    public ApplicationWrapper(Application application) {
    }
}
