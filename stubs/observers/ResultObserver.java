// Stands in for the observer RxJava builds for Single.subscribe(consumer): the value goes to the
// consumer's accept; an error has no handler, as in RxJava, and is thrown as OnErrorNotImplementedException.
package observers;

import app.rx.functions.ResultConsumer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;

public class ResultObserver implements SingleObserver<Object> {
    public final ResultConsumer consumer;

    public ResultObserver(ResultConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        consumer.accept(value);
    }

    @Override
    public void onError(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }
}
