// Stand-in for androidx DataStore (data flow, updateData); a_2 implements it (dead case A2-e).
package datastore;

import context.Continuation;
import flow.Data;
import functions.ArchiveLoadTask;

public interface DataSource {
    Data getData();

    Object k(ArchiveLoadTask transform, Continuation continuation);
}
