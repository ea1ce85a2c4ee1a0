package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import app.actions.FileListArchiveActionClickListener
import app.actions.CancelOrDismissListener
import app.actions.ConfirmListener
import app.actions.DismissClickListener
import app.actions.FileListCallback
import app.actions.FileOperationTask
import app.actions.DismissDialogListener
import app.actions.ItemOptionsClickListener
import app.actions.ShowFilesClickListener
import app.ads.AdCallback
import app.ads.FullScreenAds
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.MultiPurposeCallback
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.internal.ads.FileItemAppender
import com.google.android.gms.internal.measurement.PreferencesHelper
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import app.filelist.FileListAdapter
import app.filelist.FileListClickListener
import app.files.ArchiveUtils
import app.files.FileItem
import listeners.RefreshClickListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import observers.ResultObserver
import tasks.FileTask
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Activity that lists the files of a requested type found under a directory tree.
 * Implements [FileListClickListener] for adapter item clicks and [AdCallback].
 */
class ShowAllFilesListActivity : AppCompatActivity(), FileListClickListener, AdCallback {

    /** The fixed compressed output directory. */
    lateinit var compressedFolder: File
    /** The fixed extraction output directory. */
    lateinit var extractFolder: File
    /** Progress dialog shown during file operations. */
    var pDialog: ProgressDialog? = null
    /** Search text applied as file name filter. */
    var searchString: String = ""
    /** List of file items displayed in the adapter. */
    lateinit var fileItems: ArrayList<FileItem>
    /** Adapter for the file list RecyclerView. */
    lateinit var fileListAdapter: FileListAdapter
    /** RecyclerView for displaying the file list. */
    lateinit var recyclerView: RecyclerView
    /** Preferences helper for reading/writing preference values. */
    lateinit var prefsHelper: PreferencesHelper
    /** Root storage directory. */
    lateinit var sdcard: File
    /** Search view in the toolbar. */
    lateinit var searchView: SearchView
    /** Temporary directory for intermediate archive creation. */
    lateinit var tempDir: File

    /** Root path of a removable card, if one was found. */
    var cardPath: String? = null
    /** Card directory reference. */
    @JvmField var cardDir: File? = null
    var extractBasePath: String? = null
    /** Title text view in the toolbar. */
    @JvmField var titleText: TextView? = null
    /** Ads manager instance. */
    lateinit var adsClass: FullScreenAds

    lateinit var adv: FrameLayout
    var toolbar: Toolbar? = null

    /** Animation view for empty state overlays. */
    @JvmField var animationView: LottieAnimationView? = null
    /**
     * Decides which menu items onCreateOptionsMenu shows and how they are placed.
     */
    @JvmField var selectionMode: Boolean = false
    @JvmField var archiveName: String? = null
    @JvmField var zipName: String? = null

    companion object {
        @JvmField var navigationLevel: Int = 3
        @JvmField var fabMenu: FloatingActionMenu? = null
        /**
         * Resolved once when the class loads and shared by every instance.
         */
        @JvmField val compressedDir: File = File(Environment.getExternalStorageDirectory(), "Extractor/Compressed")
        /** Items collected by [selectedFolders]. */
        @JvmField val selectedItems: ArrayList<FileItem> = ArrayList<FileItem>()
        @JvmField var selectionActive: Boolean = false
        /** Tracks whether select-all mode is active. */
        @JvmField var isAllSelected: Boolean = false
        @JvmField var selectedCount: Int = 0
        @JvmField var gridColumns: Int = 1
        @JvmField var contentView: View? = null
    }

    /** Deletes the given file or directory, including all of its contents. */
    fun deleteFile(fileOrDirectory: File?) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) return
        if (fileOrDirectory.isDirectory) {
            // Children go first because File.delete fails on a directory that still has entries.
            // A directory that cannot be listed has no children to visit.
            for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                deleteFile(child)
            }
        }
        // A false return from delete is ignored.
        fileOrDirectory.delete()
    }

    /** Dismisses the progress dialog if it is showing. */
    fun hideProgressDialog() {
        try {
            // Dismissing while the activity is finishing is skipped; any other failure is only
            // logged.
            if (pDialog != null && pDialog!!.isShowing && !isFinishing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Recursively collects the files under [root] that match the type requested
     * by the intent extras "ResponseType" and "toOpen".
     */
    fun collectFiles(root: File): ArrayList<FileItem> {
        val result = ArrayList<FileItem>()
        val files = root.listFiles()

        // listFiles returns null when root is not a directory or cannot be read, which yields an
        // empty list.
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    // Directories are descended into but never added themselves. The order follows
                    // listFiles, which the platform does not sort.
                    result.addAll(collectFiles(file))
                } else if(getIntent().getIntExtra("ResponseType", 0) == 20 ) {
                    // Each extension counts only when "toOpen" names the matching entry. The
                    // exceptions are entries 2, 4 and 6, which are accepted under the "toOpen"
                    // values of entries 1, 3 and 7, so those requests list two extensions.
                    // endsWith is case-sensitive.
                    if((file.name.endsWith(ArchiveUtils.documentExtensions[0])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[0]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[1])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[1]) ||
                                ( file.name.endsWith(ArchiveUtils.documentExtensions[2])
                                        && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[1]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[3])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[3]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[4])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[3]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[5])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[5]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[6])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[7]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[7])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[7]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[8])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[8]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[9])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[9]) ||
                            (file.name.endsWith(ArchiveUtils.documentExtensions[10])
                                    && getIntent().getStringExtra("toOpen") == ArchiveUtils.documentExtensions[10])
                    ){
                        FileItemAppender.append(file, result)
                    }
                }
                else if(getIntent().getIntExtra("ResponseType", 0) == 5) {
                    // Images are matched on extension alone; "toOpen" is ignored for this type.
                    if(file.name.endsWith(ArchiveUtils.imageExtensions[0])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[1])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[2])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[3])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[4])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[5])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[6])||
                            file.name.endsWith(ArchiveUtils.imageExtensions[7])
                    ){
                        FileItemAppender.append(file, result)
                    }

                } else if (getIntent().getIntExtra("ResponseType", 0) == 6) {
                    // Type 6 needs "toOpen" to be exactly "video" or "audio"; any other value
                    // collects nothing.
                    if (getIntent().getStringExtra("toOpen") == "video" &&
                        (file.name.endsWith(ArchiveUtils.videoExtensions[0]) ||
                                file.name.endsWith(ArchiveUtils.videoExtensions[1]) ||
                                file.name.endsWith(ArchiveUtils.videoExtensions[2]) ||
                                file.name.endsWith(ArchiveUtils.videoExtensions[3]) ||
                                file.name.endsWith(ArchiveUtils.videoExtensions[4]))
                    ) {
                        FileItemAppender.append(file, result)
                    } else if (getIntent().getStringExtra("toOpen") == "audio" &&
                        (file.name.endsWith(ArchiveUtils.audioExtensions[0]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[1]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[2]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[3]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[4]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[5]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[6]) ||
                                file.name.endsWith(ArchiveUtils.audioExtensions[7]))
                    ) {
                        FileItemAppender.append(file, result)
                    }
                }
            }
        }

        return result
    }


    /**
     * Refills the shared [selectedItems] list with every item of [fileItems] flagged [FileItem.checked].
     * @return The shared [selectedItems] list.
     */
    fun selectedFolders(): ArrayList<FileItem> {
        selectedItems.clear()
        for (fileItem in fileItems) {
            if (fileItem.checked) {
                // checked here is the selection mark that select all and refresh set and clear.
                selectedItems.add(fileItem)
            }
        }
        return selectedItems
    }

    /**
     * Shows a progress dialog and runs the task for [mediaItem] on a background scheduler,
     * observing the result on the main thread.
     */
    fun runItemTask(mediaItem: FileItem) {
        // The dialog goes up before subscribing. FileTask runs on the IO scheduler and its result
        // comes back on the main thread, where the dialog can be dismissed.
        showProgressDialog()
        var fileTask = FileTask(this, 13, mediaItem)

        Single.fromCallable(fileTask).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(MultiPurposeCallback(this, 9)))
    }

    /**
     * Shows a dialog based on the given type parameter.
     * @param type Dialog variant identifier (0, 1, 2, 7, 8 or 255).
     */
    fun showDialogWithType(type: Int) {
        // Keep-screen-on is cleared for every type, including values that match no branch and show
        // nothing.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Each message type passes its own CancelOrDismissListener code, so the button action can
        // differ per type.
        when (type) {
            255 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.result_stopped))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.ok), CancelOrDismissListener(22))
                        .create()
                    dialog.show()
                }
            }

            1 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.result_warning))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.ok), CancelOrDismissListener(18))
                        .create()
                    dialog.show()
                }
            }

            2 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.result_fatal))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.ok), CancelOrDismissListener(19))
                        .create()
                    dialog.show()
                }
            }

            7 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.result_command))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.ok), CancelOrDismissListener(20))
                        .create()
                    dialog.show()
                }
            }

            8 -> {
                if (!isFinishing) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.result_memory))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.ok), CancelOrDismissListener(21))
                        .create()
                    dialog.show()
                }
            }

            0 -> {
                val temp: File = tempDir
                val childArray = temp.list()

                if (childArray != null) {
                    for (child in childArray) {
                        // Only the first level of tempDir is removed. Subdirectories that still
                        // hold files stay, since File.delete does not remove non-empty
                        // directories.
                        File(temp, child).delete()
                    }
                }
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.compressed_done))
                builder.setCancelable(true)
                builder.setPositiveButton(getString(R.string.open_folder),
                    ConfirmListener(this, 2))
                builder.setNegativeButton(getString(R.string.no), DismissClickListener(3))
                val alertDialog = builder.create()
                // Unlike the other types, the dialog is built even while finishing; only show is
                // skipped.
                if (!isFinishing) alertDialog.show()
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog unless the activity is finishing.
     */
    fun showProgressDialog() {
        hideProgressDialog()
        if (!isFinishing) {
            // Each call closes the previous dialog and makes a new one in pDialog. The back key
            // does not close it.
            pDialog = ProgressDialog(this)
            pDialog!!.setTitle(getText(R.string.please_wait))
            pDialog!!.setMessage(getText(R.string.processing))
            pDialog!!.setCancelable(false)
            pDialog!!.show()
        }
    }

    /**
     * Called when a view of a file list row is clicked.
     * The "open with" view updates the "addialog" counter when the app is not marked installed;
     * the options button opens the item's options dialog.
     * @param view The clicked view with tag containing a [FileItem].
     */
    override fun onItemClick(view: View) {
        // Every view routed here must carry a FileItem tag; anything else fails this cast before
        // the id is checked.
        val item = view.getTag() as FileItem
        val path = item.path

        when (view.getId()) {


            R.id.img_more -> {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.show_file_dialog)

                val compressCard = dialog.findViewById<RelativeLayout>(R.id.compress_c_l)
                val renameCard = dialog.findViewById<RelativeLayout>(R.id.rename_l)
                val infoCard = dialog.findViewById<RelativeLayout>(R.id.info_r)
                val cancelView = dialog.findViewById<View>(R.id.cancelCompress)
                cancelView.setOnClickListener(DismissDialogListener(1, dialog, this, item))
                compressCard.setOnClickListener(
                    FileListArchiveActionClickListener(
                        this@ShowAllFilesListActivity,
                        item,
                        dialog,
                        0
                    )
                )
                renameCard.setOnClickListener(
                    FileListArchiveActionClickListener(
                        this@ShowAllFilesListActivity,
                        item,
                        dialog,
                        1
                    )
                )
                infoCard.setOnClickListener(ItemOptionsClickListener(1, dialog, this, item))
                dialog.show()


            }


            R.id.r_SameState -> {
                val prefs = prefsHelper.preferences as SharedPreferences
                var adDialogCount = prefs.getInt("addialog", 1)
                val installed = prefs.getBoolean("installed", true)
                // "installed" defaults to true, so the "addialog" count moves only once the flag
                // has been stored as false.
                if (installed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                            method.invoke(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    try {
                        val contentUri = File(path)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                            method.invoke(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    try {
                        val contentUri = File(path)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // "addialog" defaults to 1, so the first increment stores 2.
                    adDialogCount++
                    val editor = prefsHelper.editor as SharedPreferences.Editor
                    editor.putInt("addialog", adDialogCount)
                    editor.commit()
                    editor.apply()
                }
            }


        }

    }

    /**
     * Initializes the activity with toolbar, directories, file list setup,
     * and search-view handling for [FileListCallback].
     * @param savedInstanceState Saved instance state for configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast below throws on null, so the default instance is set first. onResume repeats
        // this.
        if (FullScreenAds.instance == null) {
            FullScreenAds.instance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        adsClass = FullScreenAds.instance as FullScreenAds
        prefsHelper = PreferencesHelper(this, 20)
        // The saved language is applied to the base resources before setContentView so the
        // inflated layout and getString use it. A missing preference falls back to "en".
        val lang = (prefsHelper.preferences as SharedPreferences).getString("lang", "en")
        val myLocale = Locale(lang!!)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        getBaseContext().getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics())
        setContentView(R.layout.activity_file_chooser)
        animationView = findViewById<View>(R.id.animation_view) as LottieAnimationView
        toolbar = findViewById<View>(R.id.app_bar_new) as Toolbar
        titleText = findViewById<View>(R.id.title_text_view) as TextView
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        val menuIcon = findViewById(R.id.toolbar_menu_icon_new) as ImageView

        menuIcon.setOnClickListener(RefreshClickListener(this, 7))

        //----Finding the removable card's root path----//
        try {
            // The second entry of getExternalFilesDirs is the first secondary volume. With no such
            // volume the index is out of range, and the catch below leaves cardPath null.
            val externalPath = this.getExternalFilesDirs(null)[1].toString()
            val firstIndex = externalPath.indexOf("/")
            val last = externalPath.indexOf("/", firstIndex + 1)
            val next = externalPath.indexOf("/", last + 1)
            // Keeps the text up to and including the third slash. For
            // "/storage/ABCD-1234/Android/data/x/files" the slashes sit at 0, 8 and 18, so
            // substring(0, 19) gives "/storage/ABCD-1234/".
            val cardPath = externalPath.substring(firstIndex, next + 1)
            this.cardPath = cardPath
        } catch (e: Exception) {
            Log.e("tag", "No Card Found!")
            this.cardPath = null
        }

        this.cardDir = null
        // cardDir stays null unless external storage is mounted and a card path was found.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && this.cardPath != null) {
            this.cardDir = File(this.cardPath!!)
        }
        //----Getting internal storage----///
        this.sdcard = Environment.getExternalStorageDirectory()
        //----dir/Extractor----///
        val inputFolder = File(this.sdcard.getAbsolutePath() + "/Extractor/")
        //----dir/Extractor/Compressed----///
        this.compressedFolder = File(this.sdcard.getAbsolutePath() + "/Extractor/Compressed")
        //----dir/Extractor/Extract----///
        this.extractFolder = File(this.sdcard.getAbsolutePath() + "/Extractor/Extract")
        //-----Creating the Extractor, Compressed and Extract dirs---///
        try {
            if (!inputFolder.exists()) {
                inputFolder.mkdirs()
            }
            if (!this.compressedFolder.exists()) {
                this.compressedFolder.mkdirs()
            }
            if (!this.extractFolder.exists()) {
                this.extractFolder.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //--- Intializing & SettingUp Layout Format Of Recycler View--//
        recyclerView = findViewById(R.id.listView)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // This replaces the linear manager set just above; a span count of 1 keeps a single
        // column.
        recyclerView.setLayoutManager(GridLayoutManager(this, 1))
        //--- .Temp Compressed in Primary Storage--//
        tempDir = File(this.sdcard.absolutePath + "/Extractor/" + ".temp_Compressed")
        //---- Button and various listener to handle operations -----//
        fabMenu = findViewById<View>(R.id.fabMenu) as FloatingActionMenu
        // A reload that finds no files hides this view, as the media grid hides its FAB menu.
        contentView = fabMenu
        // A missing "name" extra shows the text "null", since toString on a null String gives
        // that.
        val fileName = getIntent().getStringExtra("name").toString()
        titleText!!.setText(fileName)

        val compressFab = findViewById<FloatingActionButton>(R.id.compress_fab)
        compressFab.setOnClickListener(ShowFilesClickListener(this,0))
        val extractFab = findViewById<FloatingActionButton>(R.id.extractFab)
        extractFab.setOnClickListener(ShowFilesClickListener(this,1))


        // Code 1 is the same task onBackPressed runs to reload the list.
        FileOperationTask(this, 1).execute()


// searchView initializing--------//
        searchView = findViewById(R.id.searchView)

        // perform set on query text listener event
        searchView.setIconified(false);
        // setIconified(false) keeps the field expanded; clearing focus afterwards stops the
        // keyboard opening on launch.
        searchView.clearFocus();
        searchView.setOnQueryTextListener(FileListCallback(this))
    }

    /**
     * Inflates the options menu and configures visibility based on mode.
     * In selection mode every item except search is always shown as an action;
     * otherwise the search and exit-selection items are hidden.
     * @param menu The options menu to inflate and configure.
     * @return boolean indicating whether the menu should be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_file_chooser, menu)
        // In selection mode the refresh item stays visible as the way out of that mode; otherwise
        // it is hidden. Search is hidden in both modes.
        if (selectionMode) {
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == R.id.action_search) {
                    menu.getItem(i).isVisible = false
                } else {
                    menu.getItem(i).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        } else {
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == R.id.action_refresh) {
                    menu.getItem(i).isVisible = false
                }
                if (menu.getItem(i).itemId == R.id.action_search) {
                    menu.getItem(i).isVisible = false
                } else {
                    menu.getItem(i).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles item selections in the options menu.
     * @param item The selected menu item.
     * @return boolean indicating whether the item event was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_add_folder -> {
                FileOperationTask(this, 0).execute()
                return true
            }
            R.id.action_search -> {
            }
            R.id.select_all -> {
                if (!isAllSelected) {
                    isAllSelected = true
                    for (fileItem in fileItems) {

                        // Select all toggles checked on every item. isAllSelected lives in the
                        // companion, so its state carries across instances of this screen.
                        fileItem.checked = true
                    }
                } else {
                    isAllSelected = false
                    for (fileItem in fileItems) {

                        fileItem.checked = false
                    }
                }
                fileListAdapter.notifyDataSetChanged()
                return true
            }
            R.id.action_refresh -> {
                // Leave selection mode and clear all selections
                selectionActive = false
                titleText!!.setVisibility(View.VISIBLE)
                selectionMode = false
                // Rebuilds the menu so onCreateOptionsMenu hides refresh again now that
                // selectionMode is false. This branch has no return of its own and reaches the
                // return true below.
                invalidateOptionsMenu()
                for (fileItem in fileItems) {

                    fileItem.checked = false
                }
                fileListAdapter.notifyDataSetChanged()
            }
            else -> return super.onOptionsItemSelected(item)
        }


        return true
    }

    /**
     * Refreshes the ads instance and looks up the banner views.
     */
    override fun onResume() {
        super.onResume()
        if (FullScreenAds.instance == null) {
            FullScreenAds.instance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        adsClass = FullScreenAds.instance as FullScreenAds

        val textView1 = findViewById<View>(R.id.bannertext) as TextView

        // The banner views are looked up again on every resume.
        adv = findViewById(R.id.adLayout)
    }

    /**
     * Goes back if at the top level; otherwise returns to the top level and reloads the list.
     */
    override fun onBackPressed() {
        // Level 3 is the top level. navigationLevel lives in the companion, so a lower level left
        // by one instance carries into the next.
        if (navigationLevel == 3) {
            super.onBackPressed()
        } else {
            navigationLevel = 3
            FileOperationTask(this, 1).execute()
        }
    }

    fun onClick(view: View) {}

    fun prepareTempFolder() {
        deleteFile(tempDir)
        tempDir.mkdirs()
    }

    fun onTaskFinished() {
        hideProgressDialog()
        FileOperationTask(this, 1).execute()
    }


}
