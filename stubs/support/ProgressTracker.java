// Bridge: zip4j 1.3.3's ProgressMonitor (addProgress, finish); dead CallbackAdapter case CA-k.
package support;

import net.lingala.zip4j.progress.ProgressMonitor;

public class ProgressTracker extends ProgressMonitor {

    public void addProgress(int bytes) {
        updateWorkCompleted(bytes);
    }

    public void finish() {
        setState(STATE_READY);
    }
}
