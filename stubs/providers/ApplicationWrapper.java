// Stand-in for a library object built from the Application; dead MultiPurposeCallback code.
package providers;

import android.app.Application;

public class ApplicationWrapper {

    public ApplicationWrapper(Application application) {
    }
}
