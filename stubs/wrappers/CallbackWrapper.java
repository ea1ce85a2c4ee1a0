// Stand-in for ToolbarActionBar's wrapped item-click listener (its delegate); dead MultiDispatcher kind 14.
package wrappers;

public class CallbackWrapper {
    public Object delegate;
}
