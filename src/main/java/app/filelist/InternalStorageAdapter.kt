/*
 * Binds the internal storage list from items, drawing each row's icon, name, and either its size
 * or its selection number. Row 1 requests a native ad once through NativeAdLoader, using the
 * placement from AdConfigHolder. The callback stores the result in nativeAd and rebinds row 1,
 * which then inflates and fills a NativeAdView. Icons are chosen by case-sensitive name suffix,
 * with Glide thumbnails for videos and images. FileTypeResolver kinds 0 and 1 then override that
 * icon. Row taps, long presses and the select button go to ItemClickListener,
 * ItemLongClickListener and RefreshClickListener. getFilter hands the adapter to FileFilter mode
 * 2.
 */
package app.filelist

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdCallback
import app.ads.NativeAdData
import adloader.NativeAdLoader
import adconfig.AdConfigHolder
import databinding.FileItemBinding
import app.files.FileItem
import filetype.FileTypeResolver
import filter.FileFilter
import listeners.RefreshClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Mb
import com.google.android.material.textview.MaterialTextView
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R

/**
 * Single view type. Row 1 carries the native ad card in addition to its own file row.
 */
class InternalStorageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Both lists and context are lateinit. They must be assigned before the first layout, or
     * getItemCount throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<FileItem>
    /**
     * allItems is never read inside this class. Only items drives the count and the binding, so a
     * filter's result has to end up in items to change what is shown.
     */
    lateinit var allItems: List<FileItem>
    /**
     * Used on every bind for Glide, getString, getColor and the ad loader.
     */
    lateinit var context: Activity

    /**
     * Set by the load callback and reused on every later bind of row 1. A new request is made only
     * while this is still null.
     */
    @JvmField var nativeAd : NativeAdData? = null

    @JvmField var itemClickListener: ClickCallback? = null

    /**
     * With fewer than two items, row 1 never exists and no ad is requested or shown.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every holder comes from onCreateViewHolder, so the cast always holds.
        val internalStorageViewHolder = holder as InternalStorageViewHolder
        val binding = internalStorageViewHolder.binding

/** This piece of code for loading ads */

        // at position 1, if ads res null or not
        if(position==1){
            // The card is shown before the config check, so both the load path and the stored-ad
            // path render into it; a missing config hides it again below.
            binding.adViews.adCard.visibility=View.VISIBLE

            // The config is read on every bind, so one that arrives after the list appears takes
            // effect the next time row 1 binds.
            val remoteConfig = AdConfigHolder.config

            if (remoteConfig != null) {
                val listNativeAdConfig = remoteConfig.listNativeAd
                // IF native ad is null , load it
                if(nativeAd==null) {
                    // The container and layout go to the loader. Until a callback arrives nativeAd
                    // stays null, so each bind of row 1 in the meantime starts another request.
                    NativeAdLoader.loadNativeAd(
                        context,
                        binding.adViews.adContainer,
                        R.layout.big_native_ad_unified,
                        listNativeAdConfig.placementID,
                        object : AdCallback {
                            override fun onLoaded(obj: Any?) {
                                // A null result is stored as null, so the rebind that follows
                                // requests again.
                                nativeAd = obj as NativeAdData?
                                // Rebinding row 1 now takes the branch that renders the stored ad.
                                notifyItemChanged(1)
                            }
                        },
                    )
                }else{
                    // else show the loaded ad
                    val unifiedNativeAd = internalStorageViewHolder.owner.nativeAd
                    // The ad is read through the holder's owner into a local, so the null check
                    // and every later call see one value of the mutable field.
                    if (unifiedNativeAd != null) {
                        // A fresh ad view is inflated on every bind, with no parent; it is
                        // attached to adContainer at the end.
                        val view = LayoutInflater.from(internalStorageViewHolder.itemView.context).inflate(
                            R.layout.big_native_ad_unified,
                            null,
                            false
                        ) as NativeAdView

                        // Set the mediaView.
                        view.mediaView = view.findViewById(R.id.ad_media)

                        // Set other ad assets.
                        view.headlineView = view.findViewById(R.id.textView)
                        view.bodyView = view.findViewById(R.id.ad_body)
                        view.callToActionView = view.findViewById(R.id.button)
                        view.iconView = view.findViewById(R.id.ad_app_icon)

                        // Media is set only when both the content and the media view exist, so a
                        // layout without ad_media still binds.
                        val mediaContent = unifiedNativeAd.getMediaContent()
                        val mediaView = view.mediaView
                        if (mediaContent != null && mediaView != null) {
                            mediaView.mediaContent = mediaContent
                        }

                        // A missing body or call-to-action keeps its space (INVISIBLE), while a
                        // missing headline or icon collapses (GONE).
                        if (unifiedNativeAd.getBody() == null) {
                            view.bodyView?.visibility = View.INVISIBLE
                        } else {
                            view.bodyView?.visibility = View.VISIBLE
                            (view.bodyView as TextView).text = unifiedNativeAd.getBody()
                        }

                        if (unifiedNativeAd.getHeadline() == null) {
                            view.headlineView?.visibility = View.GONE
                        } else {
                            view.headlineView?.visibility = View.VISIBLE
                            (view.headlineView as TextView).text = unifiedNativeAd.getHeadline()
                        }

                        if (unifiedNativeAd.getCallToAction() == null) {
                            view.callToActionView?.visibility = View.INVISIBLE
                        } else {
                            view.callToActionView?.visibility = View.VISIBLE
                            (view.callToActionView as MaterialTextView).text =
                                unifiedNativeAd.getCallToAction()
                        }

                        val icon = (unifiedNativeAd as Mb).icon
                        if (icon == null) {
                            view.iconView?.visibility = View.GONE
                        } else {
                            (view.iconView as ImageView).setImageDrawable(icon.drawable as Drawable)
                            view.iconView?.visibility = View.VISIBLE
                        }

                        // setNativeAd comes after every asset view is assigned and filled, so the
                        // ad is registered with the complete set of views.
                        view.setNativeAd(unifiedNativeAd)
                        (internalStorageViewHolder.binding.adViews.adContainer).visibility =
                            View.VISIBLE
                        val adFrame: FrameLayout = internalStorageViewHolder.binding.adViews.adContainer
                        // Clearing first makes a rebind of row 1 replace the previous ad view
                        // instead of stacking a second one.
                        adFrame.removeAllViews()
                        adFrame.addView(view)
                    } else {
                        // With no ad data, the container is hidden and emptied so the row shows no
                        // earlier ad.
                        binding.adViews.adContainer.visibility = View.GONE
                        binding.adViews.adContainer.removeAllViews()
                    }
                }
            } else {
                (internalStorageViewHolder.binding.adViews.adCard).visibility =
                    View.GONE
            }
        }else{
            (internalStorageViewHolder.binding.adViews.adCard).visibility =
                View.GONE
        }


        if(items.size>=position){

            // The position maps straight to items, so row 1 shows items[1] alongside the ad card.
            val fileItem = items[position]
            val fileItemName = fileItem.name
            // A recycled row may have shown a video; only video rows switch it on again below.
            binding.loadingView.visibility = View.GONE

            // Case-sensitive suffix match on the name, and the first match wins. For example,
            // "a.docx" does not end with "doc", so it reaches the docx icon, while "a.PDF" matches
            // nothing and gets the default icon.
            if (fileItemName.endsWith(FILE_EXTENSIONS[0])) {
                binding.icon.setImageResource(R.drawable.file_pdf_128)
            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[1])) {
                binding.icon.setImageResource(R.drawable.file_doc_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[2])) {
                binding.icon.setImageResource(R.drawable.file_docx_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[3])) {
                binding.icon.setImageResource(R.drawable.file_ppt_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[4])) {
                binding.icon.setImageResource(R.drawable.file_pptx_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[5])) {
                binding.icon.setImageResource(R.drawable.file_txt_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[6])) {
                binding.icon.setImageResource(R.drawable.file_apk_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[7]) || fileItemName.endsWith(FILE_EXTENSIONS[8])) {
                binding.icon.setImageResource(R.drawable.file_xlsx_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[9])) {
                binding.icon.setImageResource(R.drawable.file_odt_16)

            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[10])) {
                binding.icon.setImageResource(R.drawable.file_rtf_16)
            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[11])) {
                binding.icon.setImageResource(R.drawable.file_psd_16)
            }

            else if (fileItemName.endsWith(FILE_EXTENSIONS[12])) {
                // Video and image rows load from the file path with Glide into the same ImageView.
                // Only the video rows switch the loading view on.
                binding.loadingView.visibility = View.VISIBLE
                // centerCrop fills the icon, and the placeholder shows until the load finishes;
                // for a video path Glide decodes a frame as the thumbnail.
                Glide.with(context).load(fileItem.path)
                    .centerCrop().placeholder(
                    R.drawable.file_video_16) .into(binding.icon)
            }
            else if (fileItemName.endsWith("avi" )) {
                // The avi and mkv suffixes are literals, not array entries, so editing
                // FILE_EXTENSIONS does not affect them.
                binding.loadingView.visibility =View.VISIBLE
                Glide.with(context)
                    .load(fileItem.path)
                    .centerCrop()
                    .placeholder(R.drawable.file_video_16)
                    .into(binding.icon)
            }
            else if (fileItemName.endsWith("mkv"  )) {
                binding.loadingView.visibility =View.VISIBLE
                Glide.with(context)
                    .load(fileItem.path)
                    .centerCrop()
                    .placeholder(R.drawable.file_video_16)
                    .into(binding.icon)
            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[16])) {
                // Index 16 is jpg and index 18 is png; both load from the path with the jpg
                // placeholder and leave loadingView hidden.
                Glide.with(context)
                    .load(fileItem.path)
                    .centerCrop()
                    .placeholder(R.drawable.file_jpg_16)
                    .into(binding.icon)
            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[18])) {
                Glide.with(context)
                    .load(fileItem.path)
                    .centerCrop()
                    .placeholder(R.drawable.file_jpg_16)
                    .into(binding.icon)
            }
            else if (fileItemName.endsWith(FILE_EXTENSIONS[13])) {
                // Index 13 is mp3, which gets a fixed drawable and no Glide load.
                binding.icon.setImageResource(R.drawable.file_mp3)
            }
            else if (fileItemName.endsWith(".7z")) {
                // The archive checks include the dot, unlike the array entries, and zip and rar
                // share one icon.
                binding.icon.setImageResource(R.drawable.file_7z)
            }
            else if (fileItemName.endsWith(".zip") || fileItemName.endsWith(".rar")) {
                binding.icon.setImageResource(R.drawable.file_zip)
            }

            else {
                binding.icon.setImageResource(R.drawable.f_new)
            }

            // The first two file kinds are shown with the play icon
            when (FileTypeResolver.ordinalOf(fileItem.kind)) {
                // This runs after the suffix chain, so for kinds 0 and 1 this drawable replaces
                // any fixed icon chosen above.
                0, 1 -> {
                    binding.icon.setImageResource(R.drawable.ic_play_circle_200dp)
                }
                else -> {}
            }
            // Selected rows show the selected_count string in place of the formatted size.
            if (fileItem.selected) {
                binding.sizeText.text = context.getString(R.string.selected_count, fileItem.index)
            } else {
                // The platform Formatter turns the byte count into a readable size, with units and
                // rounding that follow the device locale and version.
                binding.sizeText.text = Formatter.formatFileSize(context, fileItem.size)
            }
            // Both tags hold the bound item, replacing the item a recycled row held before.
            binding.row.tag = fileItem
            binding.selectButton.tag = fileItem
            binding.nameText.text = fileItemName
            binding.checkBox.isChecked = fileItem.selected
            // The checkbox and card color follow selected on every bind, so a recycled card never
            // keeps an earlier row's highlight.
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, if (fileItem.selected) android.R.color.darker_gray else android.R.color.white))


            // Listeners are rebuilt on every bind so they capture the current position and holder
            // rather than those of a recycled row.
            val itemClickListener = ItemClickListener(this, position, holder, 1)
            val itemLongClickListener = ItemLongClickListener(this, position, holder, 1)
            // Unlike the row listeners, the select button's listener gets only the adapter and
            // mode 9, not the position or holder.
            val selectButtonClickListener = RefreshClickListener(this, 9)
            binding.row.setOnClickListener (itemClickListener)
            // The tap and long-press listeners share the same position and holder, each in mode 1.
            binding.row.setOnLongClickListener(itemLongClickListener)
            binding.selectButton.setOnClickListener(selectButtonClickListener)

        }
    }

    // Here, creating instance of our viewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FileItemBinding.inflate(LayoutInflater.from(parent.context),parent)
        return InternalStorageViewHolder(this, binding)
    }

    override fun getFilter(): Filter {
       // A new FileFilter in mode 2 is built on each call, so this adapter keeps no filter object
       // between searches.
       return FileFilter(this,2)
    }

    /**
     * The entries carry no leading dot, so any name merely ending in these letters matches; for
     * example "mymp4" gets the video thumbnail path.
     */
    companion object{
        /**
         * onBindViewHolder reads indexes 0 to 13, 16 and 18 by position, so reordering or
         * inserting entries changes which icon a file gets.
         */
        val FILE_EXTENSIONS = arrayOf(
           "pdf",
            "doc",
            "docx",
            "ppt",
            "pptx",
            "txt",
            "apk",
            "xlsx",
            "xls",
            "odt",
            "rtf",
            "psd",
            "mp4",
            "mp3",
            "bmp",
            "eps",
            "jpg",
            "pict",
            "png",
            "psd",
            "psd",
            "gif")
    }
}
