// Stand-in for the measurement SDK's consent-source enum (one code character each); dead MultiDispatcher kind 5.
package measurement;

public enum ConsentSource {
    UNSET('-'),
    MANIFEST('m'),
    INITIALIZATION('i'),
    API('a'),
    TCF('t');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
