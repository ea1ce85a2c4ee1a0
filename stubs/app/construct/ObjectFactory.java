// Bridge: Gson's ObjectConstructor (construct()); dead CompositeHandler case (EnumMap constructor).
package app.construct;

import com.google.gson.internal.ObjectConstructor;

public interface ObjectFactory extends ObjectConstructor<Object> {
}
