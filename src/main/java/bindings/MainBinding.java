/*
 * Wraps the inflated home screen layout and resolves its views once, at construction, so screens
 * read them as final fields instead of searching the tree again. The only way in is inflate, which
 * builds the whole tree with no parent. The toolbar part nests the drawer icon with the binding of
 * the native ad slot, and any view whose id is absent from the layout is left as null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver;

/**
 * View binding of the home screen layout (activity_main), written by hand. optionalNavItem is null
 * when the layout has no view with that id.
 */
public final class MainBinding {
    public final View root;
    public final ToolbarLayoutBinding toolbarLayout;
    public final View primaryNavItem;
    public final View secondaryNavItem;
    public final View extraNavItem;
    public final View optionalNavItem;

    private MainBinding(View root) {
        this.root = root;
        // Both toolbar pieces are found directly on root rather than inside a toolbar view, so
        // drawerIcon and nativeAd must be unique ids within activity_main.
        this.toolbarLayout = new ToolbarLayoutBinding(root.findViewById(R.id.drawerIcon), AdSlotBindingOrListingReceiver.bind(root.findViewById(R.id.nativeAd)));
        this.primaryNavItem = root.findViewById(R.id.primaryNavItem);
        this.secondaryNavItem = root.findViewById(R.id.secondaryNavItem);
        this.extraNavItem = root.findViewById(R.id.extraNavItem);
        this.optionalNavItem = root.findViewById(R.id.optionalNavItem);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves root detached; the caller
        // attaches it, for example through setContentView.
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The toolbar part: drawerIcon (an ImageView) and nativeAd (the binding of the ad slot whose
     * include has the id nativeAd).
     */
    public static final class ToolbarLayoutBinding {
        public final Object drawerIcon;
        public final Object nativeAd;

        /**
         * Package-private, so only classes in bindings create it; callers cast the Object fields
         * back before use.
         */
        ToolbarLayoutBinding(View drawerIcon, AdSlotBindingOrListingReceiver nativeAd) {
            this.drawerIcon = drawerIcon;
            this.nativeAd = nativeAd;
        }
    }
}
