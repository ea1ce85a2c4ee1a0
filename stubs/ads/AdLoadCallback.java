// Stand-in for the OnSuccessListener wrapper around an in-app-update lambda (ads.AdLoadTask).
package ads;

import tasks.SuccessListener;

public class AdLoadCallback implements SuccessListener {
    public final AdLoadTask task;
    public final int kind;

    public AdLoadCallback(AdLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        task.invoke(result);
    }
}
