/*
 * Lists the files of a storage folder picked from the "choice" intent extra and lets the user
 * open, compress, share, delete and select them. Each folder is read by FileTask on the RxJava io
 * scheduler, and the result reaches a ResultObserver on the main thread. Archive jobs follow the
 * same path with ArchiveTask or PreferencesOrZipTask, reporting to LoadResultHandler or
 * CompositeHandler. Archiving several entries copies them into tempDir and compresses that folder
 * into compressedDir, and showResultDialog with code 0 empties tempDir. Selection lives in each
 * FileItem's selected flag, in inSelectionMode and in companion flags that every instance shares.
 * loadDirectory expects showProgress to have created progressDialog first, and it expects onCreate
 * to have filled items and currentPath.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import tasks.ArchiveTask
import tasks.FileTask
import observers.ResultObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.actions.LoadResultHandler
import app.actions.CancelOrDismissListener
import app.actions.DeleteFilesTask
import app.actions.ArchiveLoadTask
import app.actions.SearchCloseListener
import app.actions.ShareFileClickListener
import app.actions.StorageFileOptionsListener
import app.actions.StorageMenuClickListener
import app.ads.AdCallback
import app.ads.FullScreenAds
import app.filelist.ClickCallback
import app.filelist.InternalStorageAdapter
import app.files.ArchiveUtils
import app.files.FileItem
import app.network.CompositeHandler
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.PackageManager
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
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.FileCopier
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.internal.ads.PreferencesOrZipTask
import com.google.android.gms.internal.ads.PositiveButtonListener
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import opener.FileOpener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

class InternalStorageDirectoryActivity : AppCompatActivity(), ClickCallback, AdCallback,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-column grid with no item animator, both set in onCreate.
     */
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: InternalStorageAdapter? = null
    /**
     * Entries of the folder on screen. loadDirectory clears it before each load, and
     * selectedItems, close and selectAll walk it. It is null until onCreate runs.
     */
    @JvmField var items: ArrayList<FileItem>? = null
    /**
     * Folder on screen. onCreate picks the start folder from sourceType, and onBackPressed and
     * onRefresh read it, so it must not be null by then.
     */
    @JvmField var currentPath: String? = null
    /**
     * Extractor/Compressed under primary external storage, where both archive methods write their
     * .7z files.
     */
    var compressedDir: File? = null
    /**
     * Extractor/Extract under primary external storage, the start folder for sourceType 4.
     */
    var extractDir: File? = null
    var pendingName: String? = null
    var pendingPath: String? = null
    /**
     * Comes from the "choice" extra and is 0 when the extra is absent. onCreate starts in a
     * storage entry for 1 or 2, Compressed for 3, Extract for 4 and Download for 6. It turns an
     * unhandled value into 3 when the storage parent cannot be listed. Back navigation needs a
     * value above 0.
     */
    var sourceType: Int = 0
    var searchView: SearchView? = null
    /**
     * Path of the second external files dir cut to its first two segments, or null when reading it
     * throws.
     */
    var sdCardPath: String? = null
    @JvmField var titleView: TextView? = null
    /**
     * Extractor/.temp_Compressed, where archiveItems stages copies and code 0 of showResultDialog
     * deletes them.
     */
    var tempDir: File? = null

    /**
     * Date in dd-MMM-yyyy form, appended with no separator to multi-entry archive names.
     */
    var dateStamp: String? = null
    var toolbar: Toolbar? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Dialog from the latest showProgress call, null until the first one.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Shared FullScreenAds instance, taken from the cache on each onResume.
     */
    @JvmField var ads: FullScreenAds? = null
    var adContainer: FrameLayout? = null

    /**
     * Starts at 1. Opening a subfolder sets it to 2, not one more than before. Each back press
     * above 1 goes up one folder and lowers it, so after two levels down one back press goes up
     * and the next one leaves the screen.
     */
    @JvmField var navigationDepth = 1
    /**
     * Chooses which menu layout onCreateOptionsMenu builds, and close resets it to false.
     */
    @JvmField var inSelectionMode = false
    @JvmField var archiveName: String? = null
    @JvmField var zipName: String? = null

    /**
     * Collects the entries whose selected flag is set, keeping list order, and returns an empty
     * list when none are. Throws if items is still null.
     */
    fun selectedItems(): ArrayList<FileItem?> {
        val selected = ArrayList<FileItem?>()
        val iterator: ListIterator<FileItem> = items!!.listIterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.selected) {
                selected.add(item)
            }
        }

        return selected
    }

    fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Drops the old entries and any showing progress dialog, then builds a FileTask for path with
     * mode 10 and runs it on the io scheduler. The result goes on the main thread to a
     * ResultObserver wrapping AdSlotBindingOrListingReceiver for the same path. The method returns
     * at once, before the folder is read, and path must not be null.
     */
    fun loadDirectory(path: String?) {
        items!!.clear()
        if (progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }

        if (!path!!.contains("/.")) {
            path.contains("/Android")
        }
        Single.fromCallable(FileTask(this@InternalStorageDirectoryActivity, 10, path))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                ResultObserver(
                    com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver(
                        this@InternalStorageDirectoryActivity,
                        path,
                        10,
                        false
                    )
                )
            )
    }

    override fun onRefresh() {
        this.loadDirectory(this.currentPath)
    }

    /**
     * Runs in three steps. It copies each selected entry into tempDir, builds a compress command
     * from tempDir into compressedDir, and runs it as ArchiveTask mode 7 off the main thread, with
     * LoadResultHandler mode 1 getting the result. The archive is named archiveName followed
     * directly by dateStamp, so "Photos" becomes Photos, then the stamp, then ".7z".
     */
    @Throws(IOException::class)
    fun archiveItems(archiveName: String) {
        this.showProgress()
        val selected = this.selectedItems()

        // Copies keep only the file name, numbered when a selected item of the same name from
        // another folder is already in the temp folder.
        for (item in selected) {
            val source = File(item!!.path)
            val tempPath = tempDir.toString()
            val name = item.name
            FileCopier.copy(source, ArchiveUtils.stagingFile(File(tempPath), name))
        }

        val compressedPath = this.compressedDir!!.getAbsolutePath()
        val stamp = this.dateStamp
        val sourcePath = this.tempDir!!.getAbsolutePath()
        val fileName = archiveName + stamp
        // showResultDialog clears the keep-screen-on flag again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val command = ArchiveUtils.compressCommand(sourcePath, compressedPath + "/" + fileName + ".7z")
        val task = ArchiveTask(command, 7)
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ResultObserver(LoadResultHandler(this, 1)))
    }

    /**
     * Removes children before the folder itself, since File.delete only removes empty directories.
     * Null or missing files do nothing, an unreadable folder goes straight to its own delete, and
     * failed deletes go unreported.
     */
    fun deleteRecursive(file: File?) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                val files = file.listFiles()
                if (files != null) {
                    for (child in files) {
                        deleteRecursive(child)
                    }
                }
            }

            file.delete()
        }
    }

    /**
     * Builds a fresh dialog each time and overwrites progressDialog, so dismissProgress and
     * loadDirectory can close only the one built last. Back presses and outside taps cannot cancel
     * it.
     */
    fun showProgress() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getText(R.string.processing))
        progressDialog!!.setCancelable(false)
        progressDialog!!.setTitle(getText(R.string.please_wait))
        progressDialog!!.show()
    }

    /**
     * Clears the keep-screen-on flag first, then picks a dialog by code. Code 0 cleans tempDir and
     * asks whether to archive now. Codes 255, 1, 2, 7 and 8 each show one message with an OK
     * button and their own CancelOrDismissListener mode, and any other code shows nothing. Dialogs
     * are skipped when the activity is finishing, so none is attached to a closing window.
     */
    fun showResultDialog(code: Int) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when (code) {
            255 -> {
                if (this.isFinishing()) {
                    return
                }
                AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.select_location))
                    .setCancelable(true)
                    .setPositiveButton(
                        this.getString(R.string.ok_button),
                        CancelOrDismissListener(8)
                    )
                    .create().show()
            }

            0 -> {
                // Empties the temp folder, subfolders included. Then it asks whether to archive now.
                val tempFiles = tempDir!!.list()
                if (tempFiles != null) {
                    for (tempFilesItem in tempFiles) {
                        deleteRecursive(File(tempDir, tempFilesItem))
                    }
                }
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.confirm_archive_now))
                builder.setCancelable(true)
                builder.setPositiveButton(getString(R.string.proceed), PositiveButtonListener(this))
                builder.setNegativeButton(getString(R.string.cancel), CancelOrDismissListener(3))
                val dialog = builder.create()
                // Unlike the other codes, the cleanup above still runs when the activity is
                // finishing; only the dialog is skipped.
                if (!this.isFinishing()) {
                    dialog.show()
                }
            }

            1 -> {
                if (this.isFinishing()) {
                    return
                }
                AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.text_file_message))
                    .setCancelable(true)
                    .setPositiveButton(
                        this.getString(R.string.ok_button),
                        CancelOrDismissListener(4)
                    )
                    .create().show()
            }

            2 -> {
                if (this.isFinishing()) {
                    return
                }
                AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.theres_already_an_image_with_this_name_again))
                    .setCancelable(true)
                    .setPositiveButton(
                        this.getString(R.string.ok_button),
                        CancelOrDismissListener(5)
                    )
                    .create().show()
            }

            7 -> {
                if (this.isFinishing()) {
                    return
                }
                AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.text_file_not_found_message))
                    .setCancelable(true)
                    .setPositiveButton(
                        this.getString(R.string.ok_button),
                        CancelOrDismissListener(6)
                    )
                    .create().show()
            }

            8 -> {
                if (this.isFinishing()) {
                    return
                }
                AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.limited_text_file_message))
                    .setCancelable(true)
                    .setPositiveButton(
                        this.getString(R.string.ok_button),
                        CancelOrDismissListener(7)
                    )
                    .create().show()
            }
        }
    }

    /**
     * Writes compressedDir/<name>.7z for a single entry, so a folder named Docs becomes
     * Extractor/Compressed/Docs.7z. It keeps the screen on, shows progress, and runs ArchiveTask
     * mode 4 off the main thread, reporting to CompositeHandler mode 27.
     */
    fun compressTo7z(item: FileItem) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val command = ArchiveUtils.compressCommand(
            item.path,
            this.compressedDir.toString() + "/" + item.name + ".7z"
        )
        this.showProgress()
        val task = ArchiveTask(command, 4)
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ResultObserver(CompositeHandler(this, 27)))
    }


    /**
     * Shows progress, then reports to LoadResultHandler mode 0 on the main thread.
     */
    fun compressToZip(item: FileItem) {
        this.showProgress()
        val task = PreferencesOrZipTask(this, item, 21, false)
        Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ResultObserver(LoadResultHandler(this, 0)))
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new screen starts with nothing selected, whatever an earlier one left.
        allSelected = false
        setContentView(R.layout.layout_main)
        toolbar = this.findViewById(R.id.toolbar)
        titleView = findViewById(R.id.title_text)
        val bar = toolbar
        if (bar != null) {
            this.setSupportActionBar(bar)
        }
        val overflowButton: ImageView =
            this.findViewById(R.id.toolbar_overflow)

        overflowButton.setOnClickListener(StorageMenuClickListener(this, 0))

        recyclerView = findViewById(R.id.recyclerView)
        // With no animator, list refreshes redraw rows without change animations.
        recyclerView!!.setItemAnimator(null)
        swipeRefresh = findViewById(R.id.refresh)

        // Read once here. The default of 0 also leaves onBackPressed doing nothing.
        sourceType = getIntent().getIntExtra("choice", 0)


        val headerTitle = findViewById<TextView>(R.id.title_text)

        // Index 1 of getExternalFilesDirs is taken as the SD card. With only one volume the index
        // is out of range, and the catch leaves sdCardPath null.
        if (sourceType == 2) {
            headerTitle.setText(resources.getString(R.string.SDCardTxt))

            try {
                val externalDirs = getExternalFilesDirs(null)
                val secDir: String = externalDirs[1].toString()
                // Cuts the path down to its first two segments, e.g. "/storage/XXXX-XXXX/".
                var first = secDir.indexOf("/")
                // Example: for "/storage/ABCD-1234/Android/data" first is 0 and second moves to 8
                // and then 18, so substring(0, 19) keeps the closing slash.
                var second = secDir.indexOf("/", first + 1)
                second = secDir.indexOf("/", second + 1)
                sdCardPath = secDir.substring(first, second + 1)
            } catch (e: Exception) {
                Log.e("tag", "No Card Found!")
                sdCardPath = null
            }
            if ((Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) && sdCardPath != null) {
                File(sdCardPath)
            }
        } else if (sourceType == 6) {
            headerTitle.text = "Downloads"
        }
        val externalStorageDir: File = Environment.getExternalStorageDirectory()

        val extractorFolder = File(
            externalStorageDir.absolutePath + "/"
                    + "Extractor/"
        )
        // Extractor is made first, then Compressed and Extract, and mkdirs also makes missing
        // parents. Exceptions here are only printed, so the screen opens even when a folder could
        // not be made.
        this.compressedDir = File(externalStorageDir.absolutePath + "/Extractor/Compressed")
        this.extractDir = File(externalStorageDir.absolutePath + "/Extractor/Extract")


        try {
            if (!extractorFolder.exists()) {
                extractorFolder.mkdirs()
            }

            if (!this.compressedDir!!.exists()) {
                this.compressedDir!!.mkdirs()
            }
            if (!this.extractDir!!.exists()) {
                this.extractDir!!.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        items = ArrayList()

        val state = Environment.getExternalStorageState()

        run {
            if (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) {
                val base: File = Environment.getExternalStorageDirectory()

                // The list starts from the parent of the primary storage root, such as
                // "/storage/emulated" for "/storage/emulated/0". A root without a parent only
                // shows a toast and leaves currentPath null.
                val parent = base.parent
                if (parent == null) {
                    Log.e("hi", "External Storage: $base\n")
                    Toast.makeText(this, "No External Storage found", Toast.LENGTH_SHORT).show()
                } else {
                    run {
                        val listFiles = File(parent).listFiles()
                        currentPath = File(parent).absolutePath
                        // For "/storage/emulated" the split gives "", "storage" and "emulated",
                        // three parts, so the last branch below trims currentPath to "/storage".
                        val pathsArray = currentPath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (listFiles != null) {
                            // Indices 1 and 2 are used only when the parent lists exactly four
                            // entries. With any other count, sourceType 1 or 2 falls through to
                            // the trimming branch.
                            if (sourceType == 1 && listFiles.size == 4) {
                                currentPath = listFiles[1].absolutePath
                            } else if (sourceType == 2 && listFiles.size == 4) {
                                currentPath = listFiles[2].absolutePath
                            } else if (sourceType == 3) {
                                currentPath = compressedDir!!.absolutePath
                            } else if (sourceType == 4) {
                                currentPath = extractDir!!.absolutePath
                            } else if (sourceType == 6) {
                                currentPath = Environment.getExternalStorageDirectory().path + File.separator + "Download"
                            } else if (pathsArray.size > 2) {
                                currentPath = currentPath!!.substring(0, currentPath!!.lastIndexOf("/"))
                            }
                        } else {
                            // When the parent cannot be listed, only 3, 4 and 6 keep their
                            // folders. Any other value becomes 3, and the list starts at the
                            // storage root.
                            if (sourceType == 4) {
                                currentPath = extractDir!!.absolutePath
                            } else if (sourceType == 6) {
                                currentPath = Environment.getExternalStorageDirectory().path + File.separator + "Download"
                            } else if (sourceType == 3) {
                                currentPath = compressedDir!!.absolutePath
                            } else {
                                sourceType = 3
                                currentPath = base.absolutePath
                            }
                        }
                    }
                }
            }
        }

        // SimpleDateFormat without a Locale uses the device default, so the month abbreviation
        // follows the device language.
        this.dateStamp = SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().time)
        this.tempDir = File(externalStorageDir.absolutePath + "/Extractor/.temp_Compressed")

        // Kept in the companion, so it points at the menu of the most recently created instance.
        fabMenu = findViewById(R.id.img_more)
        val directZipFab = findViewById<FloatingActionButton>(R.id.fab_title)
        directZipFab.setOnClickListener(StorageMenuClickListener(this, 1))

        recyclerView!!.setLayoutManager(GridLayoutManager(this, 1))
        swipeRefresh!!.setOnRefreshListener(this)

        // Starts with empty lists. Clicks on its rows come back to onItemClick through this
        // activity as ClickCallback.
        val fileAdapter = InternalStorageAdapter()
        fileAdapter.context = this
        fileAdapter.itemClickListener = this
        fileAdapter.items = java.util.ArrayList<FileItem>()
        fileAdapter.allItems = java.util.ArrayList<FileItem>()
        adapter = fileAdapter


        val loadTask = ArchiveLoadTask(this, 0)

        loadTask.execute()

        // Search View
        searchView = findViewById(R.id.search_naturals)
        // Expanding the field and then clearing focus shows the search box without giving it focus
        // at launch.
        searchView!!.setIconified(false)
        searchView!!.clearFocus()
        searchView!!.setOnCloseListener(SearchCloseListener(this, 2))


        searchView!!.setOnQueryTextListener(LoadResultHandler(this, 2))
    }

    /**
     * Fetches or creates the shared ad instance the same way AppHelpActivity does, and hides the
     * ad container again on every resume.
     */
    public override fun onResume() {
        super.onResume()

        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        this.ads = FullScreenAds.cachedInstance as FullScreenAds
        adContainer = findViewById(R.id.PP_AdContainer2_id)
        adContainer!!.setVisibility(View.GONE)
    }


    /**
     * Dispatches on the view's tag. A String tag is treated as a path and loaded as is. A FileItem
     * is split into folder and file, then by the clicked view: r_SameState opens it and img_more
     * shows an options dialog. Other tags and view ids do nothing.
     */
    override fun onItemClick(view: View) {
        val tag = view.getTag()
        if (tag is String) {
            loadDirectory(tag)
        } else if (tag is FileItem) {
            val item = tag
            if (item.isDirectory) {
                when (view.getId()) {
                    R.id.r_SameState -> {
                        this.navigationDepth = 2
                        loadDirectory(item.path)
                    }

                    R.id.img_more -> {
                        val dialog = Dialog(this)
                        // The transparent background lets the layout draw its own shape.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_myfile_d)
                        val sevenZipRow = dialog.findViewById<RelativeLayout>(R.id.file_btn_dialog_b)
                        val zipRow = dialog.findViewById<RelativeLayout>(R.id.opt_delete)

                        dialog.findViewById<View>(R.id.r_extractz).setOnClickListener(
                            StorageFileOptionsListener(
                                this,
                                item,
                                dialog,
                                2
                            )
                        )
                        sevenZipRow.setOnClickListener(
                            StorageFileOptionsListener(
                                this,
                                item,
                                dialog,
                                3
                            )
                        )
                        zipRow.setOnClickListener(
                            StorageFileOptionsListener(
                                this,
                                item,
                                dialog,
                                4
                            )
                        )
                        dialog.show()
                    }

                    else -> {}
                }
            } else {
                when (view.getId()) {
                    R.id.r_SameState -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                                val args = arrayOfNulls<Any>(0)
                                method.invoke(null, *args)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        try {
                            FileOpener.openFile(
                                this@InternalStorageDirectoryActivity,
                                File(item.path)
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    R.id.img_more -> {
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_myfile_c)
                        // The file dialog uses dialog_myfile_c. r_open gets mode 5 and r_deletee
                        // mode 0, r_share_p goes to ShareFileClickListener mode 1 without the
                        // dialog, and opt_delete uses the StorageFileOptionsListener constructor
                        // that takes the dialog before the item.
                        val sevenZipRow = dialog.findViewById<RelativeLayout>(R.id.r_deletee)
                        val shareRow = dialog.findViewById<RelativeLayout>(R.id.r_share_p)
                        val zipRow = dialog.findViewById<RelativeLayout>(R.id.opt_delete)
                        dialog.findViewById<View>(R.id.r_open)
                            .setOnClickListener(StorageFileOptionsListener(this, item, dialog, 5))

                        sevenZipRow.setOnClickListener(
                            StorageFileOptionsListener(
                                this,
                                item,
                                dialog,
                                0
                            )
                        )
                        shareRow.setOnClickListener(
                            ShareFileClickListener(
                                this,
                                item,
                                1
                            )
                        )
                        zipRow.setOnClickListener(StorageFileOptionsListener(this, dialog, item))
                        dialog.show()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * In selection mode actions always show in the bar. Otherwise they never do and close is
     * hidden. The menu_hidden item is hidden in both modes.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.getMenuInflater().inflate(R.menu.action_menu, menu)
        if (inSelectionMode) {
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).getItemId() == R.id.menu_hidden) {
                    menu.getItem(i).setVisible(false)
                } else {
                    menu.getItem(i).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        } else {
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).getItemId() == R.id.close) {
                    menu.getItem(i).setVisible(false)
                }

                if (menu.getItem(i).getItemId() == R.id.menu_hidden) {
                    menu.getItem(i).setVisible(false)
                } else {
                    menu.getItem(i).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * close and the menu_hidden item fall through to return true, as do delete and selectAll
     * through their own returns. Only unknown ids reach the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.delete -> {
                // The deletion is left to DeleteFilesTask mode 2, and this branch returns true at
                // once.
                DeleteFilesTask(this, 2).execute()
                return true
            }

            R.id.menu_hidden -> {}

            // Leaves selection mode: resets the flags, restores the title, rebuilds the menu and
            // clears every selection.
            R.id.close -> {
                selectionActive = false
                allSelected = false
                titleView!!.setVisibility(View.VISIBLE)
                inSelectionMode = false
                this.invalidateOptionsMenu()
                val iterator: MutableIterator<FileItem> = items!!.iterator()
                while (iterator.hasNext()) {
                    iterator.next().selected = false
                }
                adapter!!.notifyDataSetChanged()
            }

            R.id.selectAll -> {
                // Toggles on the shared allSelected flag. The first press marks every entry and
                // sets selectedCount to the list size, for example 12 for twelve entries. The next
                // press clears them all and sets it to 0.
                if (Companion.allSelected == false) {
                    allSelected = true
                    val items1: MutableIterator<FileItem> = items!!.iterator()

                    while (items1.hasNext()) {
                        items1.next().selected = true
                    }
                    selectedCount = items!!.size
                } else {
                    allSelected = false

                    val iterator: MutableIterator<FileItem> = items!!.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().selected = false
                    }
                    selectedCount = 0
                }
                adapter!!.notifyDataSetChanged()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * While navigationDepth is above 1, it loads the folder above by cutting currentPath at its
     * last slash, so "/storage/emulated/0/Music" becomes "/storage/emulated/0". At depth 1 the
     * activity closes as usual. With sourceType 0 the press does nothing.
     */
    override fun onBackPressed() {
        val separatorArray: Array<String> =
            currentPath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (sourceType > 0) {
            if (navigationDepth > 1) {
                loadDirectory(currentPath!!.substring(0, currentPath!!.lastIndexOf("/")))
                navigationDepth--
            } else {
                super.onBackPressed()
                return
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Reloads only for request code 1 with the first permission granted. Any other result
        // leaves the list as it is.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadDirectory(this.currentPath)
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Static state shared by every instance and by other classes. It outlives the activity, so
     * onCreate resets allSelected.
     */
    companion object {

        @JvmField var fabMenu: FloatingActionMenu? = null
        /**
         * Same folder as compressedDir, fixed once when the class loads.
         */
        @JvmField val compressedDirectory: File = File(Environment.getExternalStorageDirectory(), "Extractor/Compressed")
        /**
         * Cleared by the close action, together with allSelected and inSelectionMode.
         */
        @JvmField var selectionActive: Boolean = false
        var allSelected: Boolean = false
        /**
         * Count of selected entries as far as selectAll sets it: either the list size or 0.
         */
        @JvmField var selectedCount: Int = 0
    }
}
