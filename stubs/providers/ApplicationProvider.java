// Stand-in for a library Provider of the Application; a_2 implements it (dead case A2-a).
package providers;

public interface ApplicationProvider {
    Object a_4();
}
