// Stand-in for an ads SDK dialog handler (onConfirm); dead ConfirmActionListener case 7.
package adsupport;

public class AdDialogHandler {

    public void onConfirm() {
    }
}
