/*
 * Finds the views of one file row once, when it is inflated, and keeps them in final fields so
 * adapters do not search for views on every bind. Each view is stored under two names, and both
 * names point to the same object. A change made through one name, such as hiding playIcon,
 * therefore also shows through loadingView. The ad slot inside the row is itself bound through
 * AdSlotBindingOrListingReceiver.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver;

/**
 * View binding of the file row layout (file_item), written by hand. Two adapters use it under
 * different member names, so each view is held under both: adContainer / adViews, playIcon /
 * loadingView, iconView / icon, sizeView / sizeText, itemView / row, moreButton / selectButton,
 * nameView / nameText.
 */
public final class FileItemBinding {
    /**
     * The inflated row itself; adapters build their ViewHolder from it.
     */
    public final View root;
    public final CardView cardView;
    public final CheckBox checkBox;

    /**
     * The ad slot that sits inside the row, built from the view with id adLayout; adViews refers
     * to the same object.
     */
    public final AdSlotBindingOrListingReceiver adContainer;
    public final AdSlotBindingOrListingReceiver adViews;
    public final View playIcon;
    public final View loadingView;
    public final ImageView iconView;
    public final ImageView icon;
    public final TextView sizeView;
    public final TextView sizeText;
    public final View itemView;
    public final View row;
    public final View moreButton;
    public final View selectButton;
    public final TextView nameView;
    public final TextView nameText;

    private FileItemBinding(View root) {
        this.root = root;
        this.cardView = root.findViewById(R.id.cardView);
        this.checkBox = root.findViewById(R.id.checkBox);
        // Requires the layout to contain adLayout as a CardView and, inside it, adContainer as a
        // FrameLayout, otherwise the cast in bind fails.
        this.adContainer = AdSlotBindingOrListingReceiver.bind(root.findViewById(R.id.adLayout));
        this.adViews = this.adContainer;
        this.playIcon = root.findViewById(R.id.playIcon);
        this.loadingView = this.playIcon;
        this.iconView = root.findViewById(R.id.icon);
        this.icon = this.iconView;
        this.sizeView = root.findViewById(R.id.size);
        this.sizeText = this.sizeView;
        // The row's main clickable area, with id r_SameState; row refers to the same view.
        this.itemView = root.findViewById(R.id.r_SameState);
        this.row = this.itemView;
        // The "more" button, with id img_more, which RefreshClickListener passes on to the
        // adapter's item listener.
        this.moreButton = root.findViewById(R.id.img_more);
        this.selectButton = this.moreButton;
        this.nameView = root.findViewById(R.id.title);
        this.nameText = this.nameView;
    }

    /**
     * Inflates a row for a RecyclerView: parent supplies the layout params only, the row is not
     * attached to it.
     */
    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Each call inflates a new row, so a RecyclerView adapter calls this once per ViewHolder
        // it creates, not once per bind.
        return new FileItemBinding(inflater.inflate(R.layout.file_item, parent, false));
    }
}
