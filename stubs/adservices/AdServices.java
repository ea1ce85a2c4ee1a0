// Stand-in for the ads SDK services singleton (field utilities); dead ConfirmActionListener default case.
package adservices;

import adsupport.AdUtilities;

public final class AdServices {

    public static final AdServices instance = new AdServices();

    public final AdUtilities utilities = new AdUtilities();
}
