// Stand-in for androidx DataStore (data flow, updateData); MultiPurposeCallback implements it (dead code).
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataSource {
    Flow<Object> getData();

    Object updateData(Function2<Object, Object, Object> transform, Continuation<Object> continuation);
}
