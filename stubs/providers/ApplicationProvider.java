// Stand-in for a library Provider of the Application; MultiPurposeCallback implements it (dead code).
package providers;

public interface ApplicationProvider {
    Object get();
}
