// Bridge: the Kotlin Function2 transform of DataStore.updateData (not the app's ArchiveLoadTask); dead a_2 case A2-e.
package functions;

import kotlin.jvm.functions.Function2;

public interface ArchiveLoadTask extends Function2<Object, Object, Object> {
}
