// Stands in for RxJava's io.reactivex.functions.Consumer as the app's result consumers see it:
// one interface for the names accept/onResult/c, chained so each implementer gets the value.
package app.rx.functions;

import io.reactivex.functions.Consumer;

public interface ResultConsumer extends Consumer<Object> {

    @Override
    default void accept(Object value) {
        onResult(value);
    }

    default void onResult(Object value) {
        c(value);
    }

    default void c(Object value) {
    }
}
