// Stand-in for lifecycle's CreationExtras (its map is internal there); parent of DefaultExtras and MutableExtras.
package app.creation;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasBase {

    public final Map map = new LinkedHashMap();

    public ExtrasBase(int kind) {
    }
}
