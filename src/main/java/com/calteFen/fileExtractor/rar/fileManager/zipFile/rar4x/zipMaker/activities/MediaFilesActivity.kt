/*
 * Lists files of one kind found anywhere under a folder tree and lets the user mark them, pack
 * them into a .7z archive, extract one, or act on a single item through dialogs. The intent extras
 * ResponseType and toOpen choose the kind of file, and onCreate sets the locale, creates the
 * Extractor folders, the grid and its listeners, then starts DeleteFilesTask in mode 1. Selection
 * lives in each FileItem's checked flag. getSelectedItems copies the marked items into the
 * companion selectedItems list, which compressFiles reads, so that list must be refilled before
 * compressing. Long jobs run as Single callables on the IO scheduler after showProgress opens a
 * non-cancelable dialog, and a MediaResultCallback gets each result on the main thread. The
 * companion fields are shared by every instance of this screen.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import tasks.FileTask
import tasks.ArchiveTask

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import observers.ResultObserver

import listeners.RefreshClickListener

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.FileCopier
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.internal.ads.FileItemAppender
import com.google.android.gms.internal.measurement.PreferencesHelper

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.IOException
import java.util.Locale

import app.actions.DismissDialogListener
import app.actions.ArchiveActionClickListener
import app.actions.RenameDialogClickListener
import app.actions.DeleteFilesTask
import app.actions.ItemOptionsClickListener
import app.actions.MediaActionClickListener
import app.actions.DismissClickListener
import app.actions.ConfirmListener
import app.actions.CancelOrDismissListener
import app.actions.SearchQueryListener
import app.actions.MediaResultCallback

import app.filelist.MediaGridClickListener
import app.filelist.MediaGridAdapter

import app.ads.FullScreenAds
import app.ads.AdCallback

import app.files.ArchiveUtils
import app.files.FileItem

/**
 * Passes itself to loadFullScreenAd as the AdCallback, and the grid delivers clicks on its items
 * through onItemClick.
 */
class MediaFilesActivity : AppCompatActivity(), AdCallback, MediaGridClickListener {
    companion object {
        /**
         * Only onBackPressed reads this, comparing it with 3: any other value makes Back reset it
         * to 3 and reload instead of leaving. The grid built in onCreate uses a literal 3, not
         * this field.
         */
        @JvmField var gridColumns = 3  // Default number of columns
        /**
         * Assigned in onCreate, so reading it before any instance has run onCreate throws
         * UninitializedPropertyAccessException. Because it sits in the companion, it points at the
         * menu of the most recently created screen.
         */
        lateinit var fabMenu: FloatingActionMenu
        /**
         * Computed once, when the companion is first loaded. onCreate builds compressedFolder
         * separately from the same storage root and subpath.
         */
        @JvmField val compressedDir = File(Environment.getExternalStorageDirectory(), "Extractor/Compressed")
        /**
         * compressFiles copies whatever is in this list, and getSelectedItems refills it.
         */
        @JvmField val selectedItems: ArrayList<FileItem> = ArrayList()
        /**
         * Toggled by the "select all" menu item; deselecting and a new screen clear it.
         */
        var allSelected: Boolean = false

        /**
         * Builds the delete confirmation from the delete_confirmation layout. The cancel button
         * gets RenameDialogClickListener mode 0 and the confirm button mode 1, and both receive
         * the dialog so they can act on it.
         */
        @JvmStatic fun showConfirmDialog(activity: MediaFilesActivity) {

            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.delete_confirmation, null)
            val deleteButton: Button = dialogView.findViewById(R.id.btnConfirm)
            val cancelButton: Button = dialogView.findViewById(R.id.btnCancel)

            val dialog = builder.create()
            // window is non-null once create() has run, which the !! relies on. The transparent
            // background leaves only the inflated layout visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cancelButton.setOnClickListener(
                RenameDialogClickListener(activity, dialog, 0)
            )
            deleteButton.setOnClickListener(
                RenameDialogClickListener(activity, dialog, 1)
            )

            dialog.setView(dialogView)
            dialog.show()

        }
    }

    /**
     * Holds at most one dialog: showProgress replaces it and dismissProgress closes it.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Set in onCreate to <storage>/Extractor/Compressed; compressFiles dereferences it with !!, so
     * it must run after onCreate.
     */
    @JvmField var compressedFolder: File? = null
    var extractFolder: File? = null
    lateinit var fileItems: ArrayList<FileItem>
    lateinit var adapter: MediaGridAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var prefsHelper: PreferencesHelper
    @JvmField var storageRoot: File? = null
    var searchView: SearchView? = null
    var tempFolder: File? = null
    var sdCardPath: String? = null
    /**
     * Read by onCreateOptionsMenu to choose the menu layout. The unselected item resets it and
     * calls invalidateOptionsMenu so the menu is rebuilt.
     */
    @JvmField var selectionMode = false
    @JvmField var archiveName: String? = null
    @JvmField var zipName: String? = null
    @JvmField var titleView: TextView? = null
    @JvmField var adsManager: FullScreenAds? = null
    var adContainer: FrameLayout? = null
    @JvmField var toolbar: Toolbar? = null
    @JvmField var animationView: LottieAnimationView? = null
    @JvmField var filterText: String = ""
    var lastQuery: String = ""


    /**
     * IOException from the copy step escapes to the caller, with the progress dialog already
     * showing.
     */
    @Throws(IOException::class)
    fun compressFiles() {
        showProgress()
        // The staging folder is shared by the file screens; leftovers would be packed too.
        deleteRecursive(tempFolder)
        // mkdirs recreates the staging folder empty after it was cleared above.
        tempFolder!!.mkdirs()
        // Reads the companion list, not fileItems, so getSelectedItems must have been called
        // first; an empty list stages nothing.
        for (fileItem in selectedItems) {
            val sourceFile = File(fileItem.path)
            // Each selected item is staged flat in tempFolder under its own name, numbered when
            // an item of the same name from another folder is already there.
            val destinationFile = ArchiveUtils.stagingFile(tempFolder!!, fileItem.name)
            FileCopier.copy(sourceFile, destinationFile)
        }
        val compressedDirPath = compressedFolder!!.absolutePath
        // The "" + prefix turns a null archiveName into the text null rather than throwing.
        val archiveFileName = "" + archiveName
        val archiveFilePath =
            compressedDirPath + "/" + archiveFileName + ".7z"
        val command = ArchiveUtils.compressCommand(tempFolder!!.absolutePath, archiveFilePath)
        // Single.fromCallable runs this task; only its subscription below starts the work.
        val compressTask = ArchiveTask(command, 2)
        // The archive command runs on the IO scheduler. MediaResultCallback mode 0 then receives the
        // result on the main thread.
        val single = Single.fromCallable(compressTask).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe(ResultObserver(MediaResultCallback(this, 0)))
    }


    /**
     * The clicked view's tag must hold a FileItem, or the cast throws ClassCastException. Only the
     * row layout and the more button are handled; other ids do nothing.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onItemClick(view: View) {
        val fileItem = view.tag as FileItem
        val filePath = fileItem.path
        when (view.id) {
            R.id.layout -> {
                // The counter defaults to 1 when unset. It is written back, incremented, only in
                // the branch where installed is false: a stored 1 becomes 2.
                var adDialogCount: Int =
                    (prefsHelper.preferences as SharedPreferences).getInt("addialog", 1)
                if ((prefsHelper.preferences as SharedPreferences)
                        .getBoolean("installed", true)
                ) {
                    // The StrictMode method is looked up by reflection on API 24 and above. Any
                    // exception from the lookup or the invoke is printed and swallowed, so a
                    // missing method does not stop the click.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            val method =
                                StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                            method.invoke(null)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val file = File(filePath)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            val method =
                                StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                            method.invoke(null)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val file = File(filePath)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val editor: SharedPreferences.Editor = prefsHelper.editor as SharedPreferences.Editor
                    // Both commit and apply follow, so the counter is stored synchronously and
                    // then queued again.
                    editor.putInt("addialog", adDialogCount + 1)
                    editor.commit()
                    editor.apply()
                }
            }
            // Builds an untitled item menu. Every row is bound to this fileItem and the same
            // dialog: cancel gets DismissDialogListener mode 0, rename ArchiveActionClickListener
            // mode 0, extract ArchiveActionClickListener mode 1, share ItemOptionsClickListener
            // mode 0.
            R.id.moreButton -> {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.layout_dialog)
                val txtRename: RelativeLayout = dialog.findViewById(R.id.txtRename)
                val txtExtract: RelativeLayout = dialog.findViewById(R.id.txtExtract)
                val txtShare: RelativeLayout = dialog.findViewById(R.id.txtShare)
                val cancelView: View = dialog.findViewById(R.id.ll_cancel)
                cancelView.setOnClickListener(
                    DismissDialogListener(
                        0,
                        dialog,
                        this,
                        fileItem
                    )
                )
                txtRename.setOnClickListener(
                    ArchiveActionClickListener(
                        this,
                        fileItem,
                        dialog,
                        0
                    )
                )
                txtExtract.setOnClickListener(
                    ArchiveActionClickListener(
                        this,
                        fileItem,
                        dialog,
                        1
                    )
                )
                txtShare.setOnClickListener(
                    ItemOptionsClickListener(0, dialog, this, fileItem)
                )
                dialog.show()
            }
        }


    }

    /**
     * r_extract is hidden in both modes. In selection mode every other item is shown as an action.
     * In normal mode unselected is also hidden, and every item except r_extract is moved to the
     * overflow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.item_menu, menu)

        if (selectionMode) {
            // Selection mode: hide extract, show the other items as actions
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == R.id.r_extract) {
                    menu.getItem(i).isVisible = false
                } else {
                    menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        } else {
            // Normal mode: hide the deselect and extract items
            for (i in 0 until menu.size()) {
                // Both checks run for the same item, so unselected is hidden here and still gets
                // SHOW_AS_ACTION_NEVER in the else branch below.
                if (menu.getItem(i).itemId == R.id.unselected) {
                    menu.getItem(i).isVisible = false
                }

                if (menu.getItem(i).itemId == R.id.r_extract) {
                    menu.getItem(i).isVisible = false
                } else {
                    menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * r_delete and r_all return true themselves. r_extract and unselected fall through to the
     * final return true, and any other id is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.r_delete -> {
                // Mode 0 is the delete call; mode 1 is the call onCreate and onBackPressed use to
                // load the list.
                DeleteFilesTask(this, 0).execute()
                return true
            }

            R.id.r_extract -> {
            }

            R.id.unselected -> {

                for (fileItem in fileItems) {
                    // checked serves as the selection flag in this screen. Clearing it on every
                    // item leaves selection mode.
                    fileItem.checked = false
                }
                // The title is shown again, and the menu is rebuilt in its normal layout.
                titleView!!.visibility = View.VISIBLE
                allSelected = false

                selectionMode = false
                invalidateOptionsMenu()


                adapter.notifyDataSetChanged()


            }

            R.id.r_all -> {

                // Each press flips between all selected and none. It does not look at how many
                // items are currently marked; deselecting starts over.
                if (!allSelected) {
                    allSelected = true

                    for (fileItem in fileItems) {
                        fileItem.checked = true
                    }
                } else {

                    allSelected = false

                    for (fileItem in fileItems) {
                        fileItem.checked = false
                    }
                }


                // Every row may have changed, so the whole grid is redrawn.
                adapter.notifyDataSetChanged()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Walks the tree depth first, adding each subfolder's matches before later siblings. A null
     * listFiles result, from an unreadable path or a non-directory, adds nothing. A ResponseType
     * other than 20, 5 or 6 still walks every folder but returns an empty list. Matching is by
     * case-sensitive name suffix, and matches go to FileItemAppender.append together with
     * mediaFiles.
     */
    fun collectMediaFiles(folder: File): ArrayList<FileItem> {
        val mediaFiles = ArrayList<FileItem>()
        val files = folder.listFiles()
        files?.forEach { file ->
            if (file.isDirectory) {
                mediaFiles.addAll(collectMediaFiles(file))
            } else {
                // The extras are read again for each file; they stay the same for the whole walk.
                val responseType = intent.getIntExtra("ResponseType", 0)
                val toOpen = intent.getStringExtra("toOpen")
                if (responseType == 20) {
                    val documentExtensions = ArchiveUtils.documentExtensions
                    // A file counts when its suffix matches an entry and toOpen names that entry's
                    // group. Entries 1 and 2 both pair with toOpen equal to entry 1, entries 3 and
                    // 4 with entry 3, and entries 6 and 7 with entry 7; the others pair only with
                    // themselves. Because && short-circuits, toOpen!! is evaluated only after a
                    // suffix matches, so a missing toOpen throws only then.
                    if (file.name.endsWith(documentExtensions[0]) && toOpen!! == documentExtensions[0]
                        || file.name.endsWith(documentExtensions[1]) && toOpen!! == documentExtensions[1]
                        || file.name.endsWith(documentExtensions[2]) && toOpen!! == documentExtensions[1]
                        || file.name.endsWith(documentExtensions[3]) && toOpen!! == documentExtensions[3]
                        || file.name.endsWith(documentExtensions[4]) && toOpen!! == documentExtensions[3]
                        || file.name.endsWith(documentExtensions[5]) && toOpen!! == documentExtensions[5]
                        || file.name.endsWith(documentExtensions[6]) && toOpen!! == documentExtensions[7]
                        || file.name.endsWith(documentExtensions[7]) && toOpen!! == documentExtensions[7]
                        || file.name.endsWith(documentExtensions[8]) && toOpen!! == documentExtensions[8]
                        || file.name.endsWith(documentExtensions[9]) && toOpen!! == documentExtensions[9]
                        || file.name.endsWith(documentExtensions[10]) && toOpen!! == documentExtensions[10]
                    ) {
                        FileItemAppender.append(file, mediaFiles)
                    }

                } else if (responseType == 5) {
                    // Images use any of the eight imageExtensions suffixes, and toOpen is not
                    // consulted.
                    if (file.name.endsWith(ArchiveUtils.imageExtensions[0])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[1])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[2])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[3])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[4])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[5])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[6])
                        || file.name.endsWith(ArchiveUtils.imageExtensions[7])
                    ) {
                        FileItemAppender.append(file, mediaFiles)
                    }

                } else if (responseType == 6) {
                    // Here toOpen!! runs for the first file found, so a missing extra throws
                    // NullPointerException. video checks five suffixes, audio eight, and any other
                    // value adds nothing.
                    if (toOpen!! == "video") {
                        if (file.name.endsWith(ArchiveUtils.videoExtensions[0])
                            || file.name.endsWith(ArchiveUtils.videoExtensions[1])
                            || file.name.endsWith(ArchiveUtils.videoExtensions[2])
                            || file.name.endsWith(ArchiveUtils.videoExtensions[3])
                            || file.name.endsWith(ArchiveUtils.videoExtensions[4])
                        ) {
                            FileItemAppender.append(file, mediaFiles)
                        }
                    } else if (toOpen == "audio") {
                        if (file.name.endsWith(ArchiveUtils.audioExtensions[0]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[1]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[2]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[3]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[4]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[5]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[6]) ||
                            file.name.endsWith(ArchiveUtils.audioExtensions[7])
                        ) {
                            FileItemAppender.append(file, mediaFiles)
                        }
                    }
                }
            }
        }

        return mediaFiles
    }


    fun getSelectedItems(): ArrayList<FileItem> {
        // Refills the shared companion list with every marked item (checked == true) and returns
        // that list itself.
        selectedItems.clear()
        // Items keep the order of fileItems. The returned object is the shared list itself, so a
        // later call changes what an earlier caller holds.
        fileItems.forEach { fileItem ->
            if (fileItem.checked) {
                selectedItems.add(fileItem)
            }
        }
        return selectedItems
    }

    fun extractItem(fileItem: FileItem) {

        // The progress dialog is shown before the task is subscribed, so it is up while FileTask
        // mode 11 runs.
        showProgress()


        // FileTask runs on the IO scheduler, and MediaResultCallback mode 1 handles its result on the
        // main thread.
        val fileTask = FileTask(this, 11, fileItem)
        val single = Single.fromCallable(fileTask).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribe(ResultObserver(MediaResultCallback(this, 1)))

    }


    fun onClick(view: View?) {

    }

    /**
     * A null or missing path does nothing. Failed deletes are ignored, since File.delete only
     * returns false. Example: temp/a/b.jpg removes b.jpg, then a, then temp.
     */
    fun deleteRecursive(fileOrDirectory: File?) {
        if (fileOrDirectory == null) {
            return
        }
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory) {
                // Children go first because File.delete() fails on a non-empty directory. A
                // directory that cannot be listed has no children to visit.
                for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                    deleteRecursive(child)
                }
            }
            fileOrDirectory.delete()
        }
    }


    fun showProgress() {
        // Showing a window for a finishing activity can throw BadTokenException, so nothing is
        // shown then. Each call closes the previous dialog, whose reference it overwrites.
        dismissProgress()
        if (!isFinishing) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.setTitle(this.getText(R.string.title_progress))
            progressDialog!!.setMessage(this.getText(R.string.wait_progress))
            // Back cannot close this dialog; only dismissProgress does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }

    /** Called before a rescan's list is shown; the caller attaches the fresh adapter itself. */
    fun prepareList() {
    }

    /**
     * A null or hidden dialog is skipped, and any exception from dismiss is printed and ignored.
     */
    fun dismissProgress() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new screen starts with nothing selected, whatever an earlier one left.
        allSelected = false

        // The FullScreenAds instance is cached in a static field, so it is created once and reused
        // here and in onResume.
        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        adsManager = FullScreenAds.cachedInstance
        FullScreenAds.getInstance()
        FullScreenAds.loadFullScreenAd(this, getString(R.string.splash_interestitial), this)

        prefsHelper = PreferencesHelper(this, 20)

        // The language comes from the lang preference, defaulting to en. The locale is applied
        // before setContentView so that the inflated layout uses its strings; views inflated
        // earlier would keep the old text.
        val languageCode = (prefsHelper.preferences as SharedPreferences).getString("lang", "en")

        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        setContentView(R.layout.activity_media_files)


        toolbar = findViewById<Toolbar>(R.id.toolbar)
        animationView =
            findViewById<LottieAnimationView>(R.id.emptyanim)
        titleView = findViewById<TextView>(R.id.titletxt)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        findViewById<ImageView>(R.id.refresher).setOnClickListener(
            RefreshClickListener(this, 5)
        )

        // Takes the second external files dir and keeps its path up to the third slash. Example:
        // /storage/1234-5678/Android/data/x/files gives /storage/1234-5678/. With a single entry,
        // externals[1] throws, so the path stays null.
        sdCardPath = try {
            val externals: Array<File> = this.getExternalFilesDirs(null)
            val localSdCard = externals[1].toString()
            val start = localSdCard.indexOf("/")
            val end = localSdCard.indexOf("/", localSdCard.indexOf("/", start + 1) + 1)
            localSdCard.substring(start, end + 1)
        } catch (e: Exception) {
            Log.e("tag", "No Card Found!")
            // its not present, then SD card path would be null
            null
        }
        // A card file is kept only while primary external storage reports MEDIA_MOUNTED.
        val sdCard: File? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            sdCardPath?.let { File(it) }
        } else {
            null
        }

        storageRoot =
            Environment.getExternalStorageDirectory()
        // The Extractor, Compressed and Extract folders all hang off the primary external storage
        // root.
        val extractorDirPath = storageRoot!!.absolutePath + "/Extractor/"
        val extractorDir = File(extractorDirPath)
        val compressedDirPath = storageRoot!!.absolutePath + "/Extractor/Compressed"
        compressedFolder = File(compressedDirPath)
        val extractFolderPath = storageRoot!!.absolutePath + "/Extractor/Extract"
        extractFolder = File(extractFolderPath)
        // mkdirs results are not checked. Any exception is printed, and setup continues without
        // the folders.
        try {
            if (!extractorDir.exists()) {
                extractorDir.mkdirs()
            }
            if (!compressedFolder!!.exists()) {
                compressedFolder!!.mkdirs()
            }
            if (!extractFolder!!.exists()) {
                extractFolder!!.mkdirs()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        recyclerView = findViewById(R.id.fileList)


        // Set the initial layout manager
        recyclerView.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }






        // The staging folder that compressFiles clears and fills, and whose top-level files
        // showNoticeDialog mode 0 deletes.
        val tempFolderPath = storageRoot!!.absolutePath + "/Extractor/.temp_Compressed"
        tempFolder = File(tempFolderPath)

        fabMenu = findViewById(R.id.floatingActionsMenu)

        // A missing name extra becomes the text null in the title, because toString is called on
        // null.
        val name = intent.getStringExtra("name").toString()
        titleView!!.text = name



        // Compress and extract share one listener type, told apart by mode 0 and mode 1.
        findViewById<FloatingActionButton>(R.id.ivCompress).setOnClickListener(
            MediaActionClickListener(this, 0)
        )

        findViewById<FloatingActionButton>(R.id.ivExtract).setOnClickListener(
            MediaActionClickListener(this, 1)
        )



        // Started last, after the grid, title and folders exist. onBackPressed uses the same call
        // to reload.
        DeleteFilesTask(this, 1).execute()


        searchView = findViewById(R.id.searchView)
        // The search view starts expanded, and clearing focus afterward keeps it from taking input
        // focus when the screen opens.
        searchView!!.isIconified = false
        searchView!!.clearFocus()
        searchView!!.setOnQueryTextListener(SearchQueryListener(this))
    }

    /**
     * Re-creates the cached ad instance if it was cleared while paused, and hides the ad container
     * on every resume.
     */
    override fun onResume() {
        super.onResume()

        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }

        adsManager = FullScreenAds.cachedInstance

        adContainer = findViewById(R.id.adFl)
        adContainer!!.visibility = View.GONE

    }



    override fun onBackPressed() {
        // Leave when the default column count is already in use
        if (gridColumns == 3) {
            super.onBackPressed()
        } else {
            // Otherwise restore the default and reload the list
            gridColumns = 3
            // The reload runs with gridColumns already reset, so the next Back leaves the screen.
            DeleteFilesTask(this, 1).execute()
        }
    }


    /**
     * The keep-screen-on flag is cleared for every mode, even one that matches no branch. The
     * known modes are 0, 1, 2, 7, 8 and 255, and each shows its dialog only while the activity is
     * not finishing.
     */
    fun showNoticeDialog(mode: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        when (mode) {
            0 -> {


                // Only top-level entries are deleted. A non-empty subfolder stays, because
                // File.delete returns false for it, and a null list deletes nothing.
                tempFolder!!.list()?.forEach {
                    File(tempFolder, it).delete()
                }
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.sure_exit_message))
                builder.setCancelable(true)

                builder.setPositiveButton(
                    getString(R.string.confim_title),
                    ConfirmListener(this, 0)
                )

                builder.setNegativeButton(
                    getString(R.string.cancel_title),
                    DismissClickListener(1)
                )

                val exitDialog = builder.create()

                // The exit dialog is built either way but shown only when the activity is not
                // finishing.
                if (!isFinishing) {
                    exitDialog.show()
                }

            }

            // Each single-button notice passes its own CancelOrDismissListener code, 10 through
            // 14, one per mode.
            1 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.message_no_free_space)).setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.ok),
                            CancelOrDismissListener(10)
                        ).create()
                    dialog.show()
                }
            }

            2 -> {


                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.cnno_ffile)).setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.ok),
                            CancelOrDismissListener(11)
                        ).create()
                    dialog.show()
                }
            }

            7 -> {


                if (isFinishing) return
                val dialog = AlertDialog.Builder(this)
                    .setMessage(getString(R.string.message_sure_corrupt_flag)).setCancelable(true)
                    .setPositiveButton(
                        getString(R.string.ok),
                        CancelOrDismissListener(12)
                    ).create()
                dialog.show()
            }

            8 -> {


                if (isFinishing) return
                val dialog = AlertDialog.Builder(this)
                    .setMessage(getString(R.string.message_sure_total_fail)).setCancelable(true)
                    .setPositiveButton(
                        getString(R.string.ok),
                        CancelOrDismissListener(13)
                    ).create()
                dialog.show()
            }

            255 -> {
                if (isFinishing) return
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.no_folder)).setCancelable(true)
                    .setPositiveButton(
                        getString(R.string.ok),
                        CancelOrDismissListener(14)
                    ).create().show()
            }
        }
    }


}
