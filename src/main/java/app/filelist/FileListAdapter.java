/*
 * Binds FileItem rows into a RecyclerView list. onCreateViewHolder inflates a FileItemBinding per
 * row. onBindViewHolder fills that row from items at the given position: it picks an icon from the
 * name's suffix, shows the size or selection number, colours the card from the checked flag and
 * attaches click, long-click and checkbox listeners that capture the position. The second row also
 * hosts a native ad, whose placement ID comes from the static AdConfigHolder.config. getFilter
 * hands this adapter to a FileFilter.
 */
package app.filelist;

import adconfig.AdConfigHolder;

import adloader.NativeAdLoader;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;

import databinding.FileItemBinding;

import filetype.FileTypeResolver;

import filter.FileFilter;

import app.files.FileItem;

import listeners.RefreshClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * File list adapter with a native ad slot and a filter. items supplies the rows shown (count,
 * content, checked selection flags); allItems is the full list the filter narrows from.
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Activity activity;
    /**
     * Receives ordinary row taps through ItemClickListener. ItemLongClickListener casts it to
     * ShowAllFilesListActivity, so a long press throws ClassCastException if it is any other type.
     */
    public final FileListClickListener listener;
    /**
     * Read by index in onBindViewHolder, so reordering entries changes which icon each suffix
     * gets. Indices 7 and 8 both map to the spreadsheet icon.
     */
    public static final String[] EXTENSIONS = {"pdf", "doc", "docx", "ppt", "pptx", "txt", "apk", "xlsx", "xls", "odt", "rtf", "psd"};
    /**
     * getItemCount and every row listener index into this list by adapter position, so changes to
     * it must be followed by a notify call.
     */
    public List items = new ArrayList<>();
    public List allItems;
    /**
     * Static, so shared by every instance and never reset here. It starts at 1, and
     * SelectionClickListener moves it up or down by one per checkbox tap.
     */
    public static int selectedCount = 1;

    public FileListAdapter(Activity activity, FileListClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        Activity activity = this.activity;
        // The native ad slot is only shown in the second row.
        if (position == 1) {
            ((CardView) holder.binding.adContainer.first).setVisibility(View.VISIBLE);
            // When no config is held, the slot is hidden again, so a recycled second row shows no
            // empty card.
            AdsRemoteConfigModel config = AdConfigHolder.config;
            if (config != null) {
                // The ad is loaded into the FrameLayout held in second, while first is the
                // CardView whose visibility was just set.
                com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver adContainer = holder.binding.adContainer;
                String placementID = config.getListNativeAd().getPlacementID();
                NativeAdLoader.loadNativeAdd(activity, (FrameLayout) adContainer.second, R.layout.native_ad_list, placementID, new FunctionAdapter(0));
            } else {
                ((CardView) holder.binding.adContainer.first).setVisibility(View.GONE);
            }
        } else {
            ((CardView) holder.binding.adContainer.first).setVisibility(View.GONE);
        }
        if (this.items.size() >= position) {
            FileItem item = (FileItem) this.items.get(position);
            String name = item.name;
            // Placeholder for the three video branches. The jpg and png branches swap in the image
            // placeholder before loading.
            int placeholderResource = R.drawable.file_video_16;
            // A recycled row may have shown a video; only video rows show the play icon again.
            holder.binding.playIcon.setVisibility(View.GONE);
            // Each branch tests the bare, case-sensitive suffix, and the first match wins. For
            // example, "trip.mp4" loads a Glide thumbnail from item.path and shows the play icon,
            // while "TRIP.MP4" matches nothing and falls through to ic_image_v.
            if (name.endsWith("mp4")) {
                holder.binding.playIcon.setVisibility(View.VISIBLE);

                Glide.with(activity).load(item.path).centerCrop().placeholder(placeholderResource).into(holder.binding.iconView);

            } else if (name.endsWith("avi")) {
                holder.binding.playIcon.setVisibility(View.VISIBLE);

                Glide.with(activity).load(item.path).centerCrop().placeholder(placeholderResource).into(holder.binding.iconView);

            } else if (name.endsWith("mkv")) {
                holder.binding.playIcon.setVisibility(View.VISIBLE);

                Glide.with(activity).load(item.path).centerCrop().placeholder(placeholderResource).into(holder.binding.iconView);

            } else if (name.endsWith("jpg")) {
                placeholderResource = R.drawable.file_jpg_16;
                Glide.with(activity).load(item.path).centerCrop().placeholder(placeholderResource).into(holder.binding.iconView);

            } else if (name.endsWith("png")) {
                placeholderResource = R.drawable.file_jpg_16;
                Glide.with(activity).load(item.path).centerCrop().placeholder(placeholderResource).into(holder.binding.iconView);
            } else if (name.endsWith("mp3")) {
                // Audio and document types get a fixed drawable and start no Glide load.
                holder.binding.iconView.setImageResource(R.drawable.file_mp3);
            } else if (name.endsWith(EXTENSIONS[0])) {
                holder.binding.iconView.setImageResource(R.drawable.file_pdf_128);
            } else if (name.endsWith(EXTENSIONS[1])) {
                holder.binding.iconView.setImageResource(R.drawable.file_doc_16);
            } else if (name.endsWith(EXTENSIONS[2])) {
                holder.binding.iconView.setImageResource(R.drawable.file_docx_16);
            } else if (name.endsWith(EXTENSIONS[3])) {
                holder.binding.iconView.setImageResource(R.drawable.file_ppt_16);
            } else if (name.endsWith(EXTENSIONS[4])) {
                holder.binding.iconView.setImageResource(R.drawable.file_pptx_16);
            } else if (name.endsWith(EXTENSIONS[5])) {
                holder.binding.iconView.setImageResource(R.drawable.file_txt_16);
            } else if (name.endsWith(EXTENSIONS[6])) {
                holder.binding.iconView.setImageResource(R.drawable.file_apk_16);
            } else if (name.endsWith(EXTENSIONS[7]) || name.endsWith(EXTENSIONS[8])) {
                holder.binding.iconView.setImageResource(R.drawable.file_xlsx_16);
            } else if (name.endsWith(EXTENSIONS[9])) {
                holder.binding.iconView.setImageResource(R.drawable.file_odt_16);
            } else if (name.endsWith(EXTENSIONS[10])) {
                holder.binding.iconView.setImageResource(R.drawable.file_rtf_16);
            } else if (name.endsWith(EXTENSIONS[11])) {
                holder.binding.iconView.setImageResource(R.drawable.file_psd_16);
            } else {
                holder.binding.iconView.setImageResource(R.drawable.ic_image_v);
            }


            // This runs after the suffix choice, so a resolved kind of 0 or 1 shows the folder
            // icon whatever the name ends with.
            int resolvedKind = FileTypeResolver.resolve(item.kind);
            if (resolvedKind == 0 || resolvedKind == 1) {
                holder.binding.iconView.setImageResource(R.drawable.ic_folder);
            }
            // A selected item shows its selection number, taken from item.index, in the size slot
            // instead of its formatted size.
            if (item.selected) {
                holder.binding.sizeView.setText(activity.getString(R.string.selected_number, item.index));
            } else {
                holder.binding.sizeView.setText(Formatter.formatFileSize(activity, item.size));
            }
            // Tagging both views with the item lets a handler that receives only the view read the
            // FileItem back with getTag.
            holder.binding.itemView.setTag(item);
            holder.binding.moreButton.setTag(item);
            holder.binding.nameView.setText(item.name);
            CheckBox checkBox = holder.binding.checkBox;
            // The checkbox state and the card colour below are both read from items.
            boolean isChecked = ((FileItem) this.items.get(position)).checked;
            checkBox.setChecked(isChecked);

            // The checkbox listener captures this bind's position and item and writes the checked
            // flag back into items at that position.
            checkBox.setOnClickListener(new SelectionClickListener(this, holder, position, item));
        }
        int bgColor;
        CardView cardView;
        // This runs even when the size check above skips the row, so items must cover position.
        if (((FileItem) this.items.get(position)).checked) {
            cardView = holder.binding.cardView;
            bgColor = android.R.color.darker_gray;
        } else {
            cardView = holder.binding.cardView;
            bgColor = android.R.color.white;
        }
        cardView.setCardBackgroundColor(ContextCompat.getColor(activity, bgColor));
        // Listeners are rebuilt on every bind so the captured position matches the row. Kind 0
        // ties both handlers to this adapter's items and to FileViewHolder.
        holder.binding.itemView.setOnClickListener(new ItemClickListener(this, position, holder, 0));
        holder.binding.moreButton.setOnClickListener(new RefreshClickListener(this, 8));
        holder.binding.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, holder, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // The holder's binding is assigned after construction, so onBindViewHolder relies on every
        // holder coming from here.
        FileItemBinding binding = FileItemBinding.inflate(LayoutInflater.from(view.getContext()), view);
        FileViewHolder holder = new FileViewHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh FileFilter bound to this adapter, passing the argument 1.
        return new FileFilter(this, 1);
    }

}
