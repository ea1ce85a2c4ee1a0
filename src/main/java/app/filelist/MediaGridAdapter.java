/*
 * Binds the media grid from filteredItems and adds one native-ad row at position 3 once there are
 * more than three files. For example, 5 files give 6 rows: positions 0 to 2 show files 0 to 2,
 * position 3 is the ad, and positions 4 and 5 show files 3 and 4. File rows pick an icon by name
 * suffix, with Glide thumbnails for videos and images, and FileTypeResolver kinds 0 and 1 then
 * override it. Check state, tags and listeners are set on each bind. The ad row asks
 * NativeAdLoader to fill its frame on every bind, using the placement from AdConfigHolder.
 */
package app.filelist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;

import java.util.ArrayList;
import java.util.List;

import filter.FileFilter;
import adconfig.AdConfigHolder;
import adloader.NativeAdLoader;
import listeners.RefreshClickListener;
import filetype.FileTypeResolver;
import app.files.FileItem;

/**
 * Rows come from filteredItems; the row at position 3 is drawn as an ad, between the third and
 * fourth file.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used for Glide, for inflating file rows, and, through the ad holder's adapter, as the ad
     * loader's context.
     */
    public final Activity activity;
    public final MediaGridClickListener itemClickListener;
    /**
     * Overwritten by every file-row inflation, so it refers only to the last row created.
     */
    public View view;
    /**
     * These ids are returned by getItemViewType and checked again in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public final int TYPE_FILE = 1;
    public final int TYPE_AD = 2;
    /**
     * The full list that search filters from; filteredItems holds the rows shown.
     */
    public List allItems;
    /**
     * Starts empty, so the grid shows nothing until a list is put here; allItems starts null.
     */
    public List filteredItems = new ArrayList<>();

    /**
     * onBindViewHolder picks icons by fixed index, so reordering this array changes which suffix gets which
     * icon.
     */
    public static final String[] EXTENSIONS = new String[]{"pdf", "doc", "docx", "ppt", "pptx", "txt", "apk", "xlsx", "xls", "odt", "rtf", "psd"};

    /**
     * Neither list is set here, so callers fill allItems and filteredItems afterwards.
     */
    public MediaGridAdapter(Activity activity, MediaGridClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The ad row comes on top of the files, after the third: with 3 or fewer items position 3
        // never exists and no ad appears.
        return filteredItems.size() > 3 ? filteredItems.size() + 1 : filteredItems.size();
    }



    /**
     * Positions are only asked for below getItemCount, so with three or fewer files TYPE_AD never
     * occurs.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 3 hosts a native ad
        return position == 3 ? TYPE_AD : TYPE_FILE;
    }


    @Override
    public Filter getFilter() {
        // Returns a fresh FileFilter in mode 3 on each call, the same mode SearchQueryListener
        // builds directly.
        return new FileFilter(this, 3);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder; both come
        // from the same rule, so they agree.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_AD) {

            // onCreateViewHolder builds an AdViewHolder for TYPE_AD, so this cast matches the row.
            AdViewHolder adHolder = (AdViewHolder) holder;
            // Read on every bind, so a config set later takes effect when this row binds again;
            // with none, the CardView in binding.first is hidden.
            AdsRemoteConfigModel config = AdConfigHolder.config;
            // With no remote config the ad card is hidden; otherwise a fresh load starts on every
            // bind of this row.
            if (config != null) {
                // The loader gets the activity through the holder, the frame from binding.second
                // and the ad_file_list layout; NativeAdCallback receives the result.
                NativeAdLoader.load(
                        adHolder.adapter.activity,
                        (FrameLayout) adHolder.binding.second,
                        R.layout.ad_file_list, config.getListNativeAd().getPlacementID(), new NativeAdCallback()
                );
            } else {
                ((CardView) adHolder.binding.first).setVisibility(View.GONE);
            }

        } else {

            // The cast holds because onCreateViewHolder builds a MediaGridViewHolder for every
            // non-ad type.
            MediaGridViewHolder fileHolder = (MediaGridViewHolder) holder;
            // Rows after the ad row show the file one place back.
            int index = position > 3 ? position - 1 : position;
            // Load the image into the ImageView using Glide
            if (this.filteredItems.size() >= index) {
                // Suffix checks are case-sensitive and the first match wins; "clip.MP4" gets
                // ic_any unless the kind check below replaces it.
                FileItem fileItem = (FileItem) this.filteredItems.get(index);
                // A recycled row may have shown a video; only video rows show the play icon again.
                fileHolder.playIcon.setVisibility(View.GONE);
                // Regular file item
                if (fileItem.name.endsWith("mp4")) {
                    fileHolder.playIcon.setVisibility(View.VISIBLE);
                    // Video and image rows load their icon from fileItem.path; the other types set
                    // a fixed drawable.
                    Glide.with(this.activity).load(fileItem.path).centerCrop().placeholder(R.drawable.ic_video_v1).into(fileHolder.iconView);

                } else if (fileItem.name.endsWith("avi")) {
                    fileHolder.playIcon.setVisibility(View.VISIBLE);

                    Glide.with(this.activity).load(fileItem.path).centerCrop().placeholder(R.drawable.ic_video_v1).into(fileHolder.iconView);

                } else if (fileItem.name.endsWith("mkv")) {
                    fileHolder.playIcon.setVisibility(View.VISIBLE);

                    Glide.with(this.activity).load(fileItem.path).centerCrop().placeholder(R.drawable.ic_video_v1).into(fileHolder.iconView);

                } else if (fileItem.name.endsWith("jpg")) {
                    // jpg and png show an image placeholder while Glide loads the file; other
                    // image types such as gif fall through to later checks.
                    Glide.with(this.activity).load(fileItem.path).centerCrop().placeholder(R.drawable.ic_image_v).into(fileHolder.iconView);

                } else if (fileItem.name.endsWith("png")) {
                    Glide.with(this.activity).load(fileItem.path).centerCrop().placeholder(R.drawable.ic_image_v).into(fileHolder.iconView);

                }

                else if (fileItem.name.endsWith("mp3")) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_music_v);

                }else if (fileItem.name.endsWith(EXTENSIONS[0])) {
                    // EXTENSIONS entries have no dot, so any name ending in these letters matches,
                    // such as "mypdf".
                    fileHolder.iconView.setImageResource(R.drawable.ic_pdf);

                }else if (fileItem.name.endsWith(EXTENSIONS[1])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_doc);

                }else if (fileItem.name.endsWith(EXTENSIONS[2])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_docx);

                }else if (fileItem.name.endsWith(EXTENSIONS[3])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_ppt);

                }else if (fileItem.name.endsWith(EXTENSIONS[4])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_pptx);

                }else if (fileItem.name.endsWith(EXTENSIONS[5])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_txt);

                }else if (fileItem.name.endsWith(EXTENSIONS[6])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_apk);

                }else if (fileItem.name.endsWith(EXTENSIONS[7]) || fileItem.name.endsWith(EXTENSIONS[8]) ) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_excel);

                }else if (fileItem.name.endsWith(EXTENSIONS[9])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_odf);

                }else if (fileItem.name.endsWith(EXTENSIONS[10])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_rtf);

                }else if (fileItem.name.endsWith(EXTENSIONS[11])) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_psd);

                }

                else if (fileItem.name.endsWith(".7z")) {
                    // Archive checks include the dot, and zip and rar share one icon here.
                    fileHolder.iconView.setImageResource(R.drawable.ic_seven_zip);
                } else if (fileItem.name.endsWith(".zip") || fileItem.name.endsWith(".rar")) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_zip);
                }
                else {
                    // Upper-case suffixes, gif and any other unlisted type land here.
                    fileHolder.iconView.setImageResource(R.drawable.ic_any);
                }

                // Applied last, so kinds 0 and 1 replace whatever icon the suffix chain chose.
                int kind = FileTypeResolver.resolveKind(fileItem.kind);
                if (kind == 0 || kind == 1) {
                    fileHolder.iconView.setImageResource(R.drawable.ic_unzipped);
                }

                // The row and the more button carry the bound item as their tag, replacing a
                // recycled row's item.
                fileHolder.itemLayout.setTag(fileItem);
                fileHolder.moreButton.setTag(fileItem);
            }

            FileItem fileItem = (FileItem) filteredItems.get(index);
            // Visibility is set in both branches so a reused holder never keeps the previous row's
            // state.
            if (fileItem.checked) {
                fileHolder.checkLayout.setVisibility(View.VISIBLE);
            } else {
                fileHolder.checkLayout.setVisibility(View.GONE);
            }

            // Listeners are rebuilt on every bind and capture the position at bind time.
            fileHolder.itemLayout.setOnClickListener(new ItemClickListener(this, index, fileHolder, 2));

            // The more button's listener gets only the adapter and mode 10; the bound item is
            // reachable through the button's tag set above.
            fileHolder.moreButton.setOnClickListener(new RefreshClickListener(this, 10));
            // Tap and long press get the index after the ad shift, so it refers to filteredItems,
            // not to the adapter position.
            fileHolder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, index, fileHolder, 2));


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same TYPE_AD rule used by onBindViewHolder decides which holder class is built.
        if (viewType == TYPE_AD) {

            // The inflated item_with_h16 view goes through AdSlotBindingOrListingReceiver.bind; the
            // result becomes the holder's binding.
            com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver binding = com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver.bind(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_h16, parent, false)
            );
            return new AdViewHolder(this, binding);

        } else {

            // Create a new view, which defines the UI of the list item

            this.view = LayoutInflater.from(this.activity).inflate(R.layout.item_file, parent, false);
            // The row was inflated with its parent but not attached, so it gets the parent's
            // layout params and RecyclerView adds it itself.
            MediaGridViewHolder fileHolder = new MediaGridViewHolder(this.view);

            // Lookups happen once per holder; onBindViewHolder dereferences every field without a null check,
            // so these ids must exist in item_file.
            fileHolder.iconView = this.view.findViewById(R.id.icon);

            // playIcon is the overlay toggled for video rows, and checkLayout is shown for checked
            // items.
            fileHolder.playIcon = this.view.findViewById(R.id.playIcon);
            fileHolder.checkLayout = this.view.findViewById(R.id.checkLayout);
            fileHolder.moreButton = this.view.findViewById(R.id.moreButton);
            fileHolder.itemLayout = this.view.findViewById(R.id.layout);

            return fileHolder;

        }
    }

}
