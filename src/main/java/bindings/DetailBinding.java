/*
 * Groups one archive row's views; every field is typed Object, so users cast each one to its view
 * or binding type before use.
 */
package bindings;

/**
 * View binding of the archive row layout (item_detail). FileDetailAdapter fills the fields after
 * looking the views up and casts them back when binding; adBinding is the ad slot's
 * AdSlotBindingOrListingReceiver.
 */
public final class DetailBinding {
    public Object icon;
    public Object title;
    public Object size;
    public Object container;
    public Object moreButton;
    public Object adBinding;
}
