// Stand-in for Kotlin's internal ClassReference (jClass, kotlinNames); dead CompositeHandler kind 17.
package app.reflect;

import java.util.HashMap;
import java.util.Map;

public class ClassRef {

    /** Kotlin names by Java class name; the stand-in holds none. */
    public static final Map kotlinNames = new HashMap();

    public Class jClass;
}
