// Stand-in for FragmentManager's private permission-request record; dead CallbackAdapter kind 11.
package fragments;

public class PermissionRequest {
    public String who;
    public int requestCode;
}
