/*
 * Shows a list of FileEntry rows in a RecyclerView, with a native ad card inside the row at
 * position 1. onCreateViewHolder inflates item_detail, looks up each required view, stores them in
 * a DetailBinding and sends row and more-button clicks to the activity. onBindViewHolder then
 * fills that binding from the entry at the position. Row count comes only from items, which
 * callers replace or fill. The icon is picked in layers: a fallback from the saved icon
 * preference, then a file-name suffix, then the resolved kind, each later layer overriding the
 * earlier one.
 */
package app.filelist;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigHolder;
import adloader.NativeAdLoader;
import bindings.DetailBinding;
import viewutil.ViewFinder;
import filetype.FileTypeResolver;
import app.files.FileEntry;

public final class FileDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount() returns 0 until items is replaced or filled.
     */
    public List items = new ArrayList();
    public List allItems;
    /**
     * Used for string and preference lookups and as the click listener for every row.
     * onCreateViewHolder casts it to View.OnClickListener, so an activity not implementing that
     * interface fails there with ClassCastException.
     */
    public final Activity activity;
    /**
     * Suffixes are checked with endsWith in this index order, case-sensitive and without a dot, so
     * "notes.PDF" matches none of them. Entries 7 and 8 share the Excel icon.
     */
    public static final String[] EXTENSIONS = new String[]{"pdf", "doc", "docx", "ppt", "pptx", "txt", "apk", "xlsx", "xls", "odt", "rtf", "psd"};




    public FileDetailAdapter(Activity activity) {
        this.activity = activity;
        allItems = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // The ad card lives inside the position-1 row, so it adds no extra item to this count.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every path below assigns this before it is used for the icon.
        int iconResource;
        // The item at position 1 also shows a native ad card
        if (position == 1) {
            ((CardView) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) ((DetailViewHolder) holder).binding.adBinding).first).setVisibility(View.VISIBLE);
            // The config is read from a static holder on each bind; while it is null the ad card
            // is hidden instead of loading an ad.
            AdsRemoteConfigModel config = AdConfigHolder.config;
            if (config != null) {
                // The ad is loaded into the binding's second view, cast to FrameLayout, with the
                // ad_file_list layout and the placement ID of the list native ad from the config.
                NativeAdLoader.load(
                        activity,
                        (FrameLayout) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) ((DetailViewHolder) holder).binding.adBinding).second,
                        R.layout.ad_file_list, config.getListNativeAd().getPlacementID(), new FunctionAdapter(1)
                );
            } else {
                ((CardView) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) ((DetailViewHolder) holder).binding.adBinding).first).setVisibility(View.GONE);
            }
        } else {
            ((CardView) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) ((DetailViewHolder) holder).binding.adBinding).first).setVisibility(View.GONE);
        }



        if (items.size() >= position) {

            FileEntry fileItem = (FileEntry) items.get(position);

            // Fallback icon from the saved preference id_icon, default 0: 2 gives the video icon,
            // 3 the music icon, any other value the generic icon.
            int iconMode = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("id_icon", 0);
            if (iconMode == 2) {
                iconResource = R.drawable.ic_video_v1;
            } else {
                iconResource = R.drawable.ic_any;
            }

            // This is a separate if, not part of the one above, so mode 3 replaces the generic
            // icon chosen there.
            if (iconMode == 3) {
                iconResource = R.drawable.ic_music_v;
            }

            // A matching suffix overrides the preference fallback; the first match in this chain
            // wins, and with no match the fallback stays.
            if (fileItem.name.endsWith(EXTENSIONS[0])) {
                iconResource = R.drawable.ic_pdf;

            }else if (fileItem.name.endsWith(EXTENSIONS[1])) {
                iconResource = R.drawable.ic_doc;

            }else if (fileItem.name.endsWith(EXTENSIONS[2])) {
                iconResource = R.drawable.ic_docx;

            }else if (fileItem.name.endsWith(EXTENSIONS[3])) {
                iconResource = R.drawable.ic_ppt;

            }else if (fileItem.name.endsWith(EXTENSIONS[4])) {
                iconResource = R.drawable.ic_pptx;

            }else if (fileItem.name.endsWith(EXTENSIONS[5])) {
                iconResource = R.drawable.ic_txt;

            }else if (fileItem.name.endsWith(EXTENSIONS[6])) {
                iconResource = R.drawable.ic_apk;

            }else if (fileItem.name.endsWith(EXTENSIONS[7]) || fileItem.name.endsWith(EXTENSIONS[8]) ) {
                iconResource = R.drawable.ic_excel;

            }else if (fileItem.name.endsWith(EXTENSIONS[9])) {
                iconResource = R.drawable.ic_odf;

            }else if (fileItem.name.endsWith(EXTENSIONS[10])) {
                iconResource = R.drawable.ic_rtf;

            }else if (fileItem.name.endsWith(EXTENSIONS[11])) {
                iconResource = R.drawable.ic_psd;

            }else if (fileItem.name.endsWith("zip")) {
                iconResource = R.drawable.ic_zip;
            } else if (fileItem.name.endsWith("rar")) {
                iconResource = R.drawable.ic_rar;
            } else if (fileItem.name.endsWith("7z")) {
                iconResource = R.drawable.ic_seven_zip;
            }

            // A kind of 0 or 1 from resolveKind overrides any suffix icon, so for example a
            // "backup.zip" entry of such a kind shows ic_unzipped.
            final int kind = FileTypeResolver.resolveKind(fileItem.kind);
            if (kind == 0 || kind == 1) {
                iconResource = R.drawable.ic_unzipped;
            }

            // A selected entry shows the selected string formatted with its progress value in the
            // size field; otherwise its size in bytes is formatted for display.
            if (fileItem.selected) {
                ((TextView) ((DetailViewHolder) holder).binding.size).setText(activity.getString(R.string.selected, fileItem.progress));
            } else {
                ((TextView) ((DetailViewHolder) holder).binding.size).setText(Formatter.formatFileSize(activity, fileItem.size));
            }
            ((ConstraintLayout) ((DetailViewHolder) holder).binding.container).setTag(fileItem);
            ((ImageView) ((DetailViewHolder) holder).binding.moreButton).setTag(fileItem);

            // Set known data
            ((TextView) ((DetailViewHolder) holder).binding.title).setText(fileItem.name);
            ((ImageView) ((DetailViewHolder) holder).binding.icon).setImageResource(iconResource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);

        // id always holds the last ID looked up, so when a lookup fails the exception below names
        // exactly that view.
        int id = R.id.cardView;
        // Each nested check requires the previous view to exist; the first null result skips
        // straight to the throw.
        CardView cardView = ViewFinder.find(view, id);
        if (cardView != null) {
            id = R.id.icon;
            ImageView icon = ViewFinder.find(view, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = ViewFinder.find(view, id);
                if (title != null) {
                    id = R.id.size;
                    TextView size = ViewFinder.find(view, id);
                    if (size != null) {
                        id = R.id.layout;
                        ConstraintLayout container = ViewFinder.find(view, id);
                        if (container != null) {
                            id = R.id.moreButton;
                            ImageView moreButton = ViewFinder.find(view, id);
                            if (moreButton != null) {
                                id = R.id.adLayout;
                                View adLayout = ViewFinder.find(view, id);
                                if (adLayout != null) {
                                    // Its w and x views are later cast to CardView and FrameLayout
                                    // in onBindViewHolder.
                                    com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver adBinding = com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver.bind(adLayout);
                                    // The inflated root must be a ConstraintLayout; it becomes the
                                    // holder's itemView.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    // Row and "more" clicks go to the screen, which reads the
                                    // FileEntry from the tag onBindViewHolder sets.
                                    container.setOnClickListener((View.OnClickListener) activity);
                                    moreButton.setOnClickListener((View.OnClickListener) activity);

                                    // The binding gathers every found view so onBindViewHolder can
                                    // reach them without further lookups.
                                    DetailBinding binding = new DetailBinding();
                                    binding.icon = icon;
                                    binding.title = title;
                                    binding.size = size;
                                    binding.container = container;
                                    binding.moreButton = moreButton;
                                    binding.adBinding = adBinding;

                                    DetailViewHolder holder = new DetailViewHolder(rootView);
                                    // Assigned right after construction, before RecyclerView can
                                    // bind this holder.
                                    holder.binding = binding;


                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message carries the full resource name
        // of that ID from the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
