// Stand-in for a library instance factory; implemented by CompositeHandler.
package app.util;

public interface InstanceFactory {

    Object createInstance();
}
