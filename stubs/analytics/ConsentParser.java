// Stand-in for the measurement consent-status parser; dead CallbackAdapter kind 6.
package analytics;

public final class ConsentParser {

    public static ConsentState parse(char code) {
        return null;
    }
}
