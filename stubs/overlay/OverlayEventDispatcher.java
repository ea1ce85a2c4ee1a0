// Stand-in for the Mobile Ads SDK internal overlay event dispatcher; dead MultiDispatcher code.
package overlay;

import java.util.HashMap;

public class OverlayEventDispatcher {
    public String overlayToken;
    public Object overlayData;
    public boolean overlayOpen;

    public void dispatchEvent(HashMap params, String eventName) {
    }
}
