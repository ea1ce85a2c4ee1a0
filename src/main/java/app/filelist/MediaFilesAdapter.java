/*
 * Binds FileEntry rows into a RecyclerView and chooses each row's icon from the name's suffix.
 * When the "id_icon" preference in MyPrefsFile is 1, it replaces that icon with a thumbnail 64
 * pixels high, decoded directly from the file. onCreateViewHolder inflates item_media, attaches
 * the shared click listener to the row and caches the three child views in an ItemViewHolder.
 * onBindViewHolder reads the preference on every bind, then fills in the name, the size or
 * selection number, and the icon. The decoded bitmap is held in the shared thumbnail field, which
 * each bind overwrites.
 */
package app.filelist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.files.FileEntry;

import filetype.FileTypeResolver;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MediaFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Attached to every inflated row. The handler can read the row's FileEntry through the tag set
     * in onBindViewHolder.
     */
    public final View.OnClickListener clickListener;
    public List items;

    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call replaces it.
     */
    public View rowView;
    /**
     * Indices 0 to 13 pick document, audio and video icons, and 14 to 21 are image suffixes that
     * share ic_image_v. psd appears at 11, 19 and 20, but the index-11 branch runs first, so names
     * ending in psd get the psd icon.
     */
    public static final String[] EXTENSIONS = {"pdf", "doc", "docx", "ppt", "pptx", "txt", "apk", "xlsx", "xls", "odt", "rtf", "psd", "mp4", "mp3", "bmp", "eps", "jpg", "pict", "png", "psd", "psd", "gif"};

    /**
     * Last bitmap decoded or scaled by onBindViewHolder. It is reused across rows, so its value
     * only matters during a single bind.
     */
    public Bitmap thumbnail;

    public MediaFilesAdapter(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.clickListener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (this.items.size() >= position) {
            FileEntry entry = (FileEntry) this.items.get(position);
            Activity activity = this.activity;
            // Read on every bind, so a changed preference applies as rows rebind. Any value other
            // than 1 keeps the type icons.
            int iconMode = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("id_icon", 0);
            String name = entry.name;
            int iconResource;
            // The first suffix match wins and the test is case-sensitive. For example, "song.mp3"
            // gets file_mp3, "a.7z" gets file_7z, and "b.rar" shares file_zip with zip names.
            if (name.endsWith(EXTENSIONS[0])) {
                iconResource = R.drawable.file_pdf_128;
            } else if (entry.name.endsWith(EXTENSIONS[1])) {
                iconResource = R.drawable.file_doc_16;
            } else if (entry.name.endsWith(EXTENSIONS[2])) {
                iconResource = R.drawable.file_docx_16;
            } else if (entry.name.endsWith(EXTENSIONS[3])) {
                iconResource = R.drawable.file_ppt_16;
            } else if (entry.name.endsWith(EXTENSIONS[4])) {
                iconResource = R.drawable.file_pptx_16;
            } else if (entry.name.endsWith(EXTENSIONS[5])) {
                iconResource = R.drawable.file_txt_16;
            } else if (entry.name.endsWith(EXTENSIONS[6])) {
                iconResource = R.drawable.file_apk_16;
            } else if (entry.name.endsWith(EXTENSIONS[7]) || entry.name.endsWith(EXTENSIONS[8])) {
                iconResource = R.drawable.file_xlsx_16;
            } else if (entry.name.endsWith(EXTENSIONS[9])) {
                iconResource = R.drawable.file_odt_16;
            } else if (entry.name.endsWith(EXTENSIONS[10])) {
                iconResource = R.drawable.file_rtf_16;
            } else if (entry.name.endsWith(EXTENSIONS[11])) {
                iconResource = R.drawable.file_psd_16;
            } else if (entry.name.endsWith(EXTENSIONS[12])) {
                iconResource = R.drawable.file_video_16;
            } else if (entry.name.endsWith(EXTENSIONS[13])) {
                iconResource = R.drawable.file_mp3;
            } else if (entry.name.endsWith(".7z")) {
                iconResource = R.drawable.file_7z;
            } else if (entry.name.endsWith(".zip") || entry.name.endsWith(".rar")) {
                iconResource = R.drawable.file_zip;
            } else {
                // Image suffixes start a Glide load or set ic_image_v right away. Every name
                // reaching this branch still gets iconResource ic_image_v, which the final
                // setImageResource applies unless a thumbnail is shown.
                if (entry.name.endsWith(EXTENSIONS[14]) || entry.name.endsWith(EXTENSIONS[15]) || entry.name.endsWith(EXTENSIONS[16]) || entry.name.endsWith(EXTENSIONS[17])
                        || entry.name.endsWith(EXTENSIONS[18]) || entry.name.endsWith(EXTENSIONS[19]) || entry.name.endsWith(EXTENSIONS[20])
                        || entry.name.endsWith(EXTENSIONS[21])) {
                    if (iconMode == 1) {
                        Glide.with(activity).load(entry.path).centerCrop().placeholder(R.drawable.file_jpg_16).into(holder.iconView);
                    } else {
                        holder.iconView.setImageResource(R.drawable.ic_image_v);
                    }
                }
                iconResource = R.drawable.ic_image_v;
            }
            // In thumbnail mode every entry is decoded from its path, whatever its type. A missing
            // file leaves stream null.
            if (iconMode == 1) {
                FileInputStream stream;
                try {
                    stream = new FileInputStream(entry.path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stream = null;
                }
                this.thumbnail = BitmapFactory.decodeStream(stream);
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // This runs after the suffix step, so a resolved kind of 0 or 1 sets the folder icon,
            // but a thumbnail shown below still replaces it.
            int resolvedKind = FileTypeResolver.resolve(entry.kind);
            if (resolvedKind == 0 || resolvedKind == 1) {
                iconResource = R.drawable.ic_folder;
            }
            TextView sizeView;
            String sizeText;
            // Selected entries show their progress through the selected_number string instead of
            // the formatted size.
            if (entry.selected) {
                sizeView = holder.sizeView;
                sizeText = activity.getString(R.string.selected_number, entry.progress);
            } else {
                sizeView = holder.sizeView;
                sizeText = Formatter.formatFileSize(activity, entry.size);
            }
            sizeView.setText(sizeText);
            holder.itemView.setTag(entry);
            holder.nameView.setText(entry.name);
            ImageView iconView = holder.iconView;
            if (iconMode == 1) {
                try {
                    Bitmap bm = this.thumbnail;
                    // Scale to a height of 64 px, keeping the aspect ratio.
                    this.thumbnail = Bitmap.createScaledBitmap(bm, (int) ((float) bm.getWidth() / this.thumbnail.getHeight() * 64.0F), 64, false);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    this.thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    output.toByteArray();
                    iconView.setImageBitmap(this.thumbnail);
                    // Returning here skips the type icon that is set below.
                    return;
                } catch (Exception e) {
                    // No thumbnail could be made; the type icon is shown instead.
                }
            }
            iconView.setImageResource(iconResource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        this.rowView = LayoutInflater.from(this.activity).inflate(R.layout.item_media, parent, false);
        this.rowView.setOnClickListener(this.clickListener);
        View view = this.rowView;
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.iconView = view.findViewById(R.id.icon_view);
        holder.nameView = view.findViewById(R.id.name_view);
        holder.sizeView = view.findViewById(R.id.size_view);
        return holder;
    }

}
