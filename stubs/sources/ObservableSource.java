// Stands in for RxJava's Single.fromCallable chain under an invented name: the callable runs on the
// subscribeOn scheduler and its result is delivered on the observeOn scheduler.
package sources;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public class ObservableSource {
    public Single<Object> single;

    @SuppressWarnings("unchecked")
    public ObservableSource(Callable<?> callable) {
        this.single = Single.fromCallable((Callable<Object>) callable);
    }

    public ObservableSource subscribeOn(Scheduler scheduler) {
        single = single.subscribeOn(scheduler);
        return this;
    }

    public ObservableSource runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public ObservableSource observeOn(Scheduler scheduler) {
        single = single.observeOn(scheduler);
        return this;
    }

    public ObservableSource deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public void subscribe(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }

    public <T extends SingleObserver<Object>> T subscribeWith(T observer) {
        single.subscribe(observer);
        return observer;
    }

    public void start(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }
}
