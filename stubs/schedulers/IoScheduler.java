// Stands in for RxJava's Schedulers.io() under the invented names the app reads.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler instance = Schedulers.io();
    public static final Scheduler scheduler = instance;
    public static final Scheduler INSTANCE = instance;
    public static final Scheduler IO = instance;

    private IoScheduler() {
    }
}
