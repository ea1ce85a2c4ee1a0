// Stand-in for the UMP ConsentRequestParameters and its Builder (the int constructor makes the builder).
package consentparams;

public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int unused) {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
