// Stands in for the native-ad loader's one-argument callback (a Kotlin function type) under an invented name.
package function;

public interface ValueTransform {
    Object transform(Object value);
}
