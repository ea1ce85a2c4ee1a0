// Stand-in for the OnSuccessListener wrapper around an in-app-update lambda (ads.AdLoadTask).
package ads;

import tasks.SuccessListener;

public class AdLoadCallback implements SuccessListener {
    public final AdLoadTask task;

    public AdLoadCallback(AdLoadTask task, int kind) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        task.invoke(result);
    }
}
