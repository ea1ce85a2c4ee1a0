// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass; dead CompositeHandler kind 17.
package app.reflect;

public final class Reflections {

    public static ClassRef getClassRef(Class cls) {
        ClassRef ref = new ClassRef();
        ref.jClass = cls;
        return ref;
    }
}
