// Bridge: kotlinx.coroutines.flow.Flow under another name; dead a_2 case A2-e.
package flow;

import kotlinx.coroutines.flow.Flow;

public interface Data extends Flow<Object> {
}
