/*
 * Holds the found archives in files and the archive being extracted in selectedEntry, public
 * fields that ArchiveLoadTask and the dialog listeners work through. onCreate sets key, the search
 * roots and outputDir before the load task starts, while beginLoad and dismissProgress frame the
 * search on screen. The static helpers showProgress, run7z and itemDialog serve this screen and
 * the output browser alike.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.actions.ArchiveLoadTask;
import app.actions.CallbackAdapter;
import app.actions.CancelOrDismissListener;
import app.actions.CompressFilesClickListener;
import app.actions.DismissDialogListener;
import app.actions.MultiDispatcher;
import app.actions.RenameConfirmListener;
import app.actions.ExtractEntryClickListener;
import app.ads.AdCallback;
import app.ads.FullScreenAds;
import app.filelist.FileDetailAdapter;
import app.files.FileEntry;
import app.rx.functions.ResultConsumer;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.ResultObserver;
import tasks.ArchiveTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Archive list: every file on the storage (and on the SD card, when there is one) whose name ends
 * with the "Key" extra (".rar", ".zip" or ".7z"). ArchiveLoadTask mode 1 collects them and attaches
 * a FileDetailAdapter. A row opens the options dialog: extract to Extractor/Extract/name-ext,
 * extract under a typed folder name, zip it into Extractor/Compressed (FileTask 12), share.
 */
public class MyCompressFilesActivity extends AppCompatActivity implements View.OnClickListener, AdCallback {

    /**
     * Static, so its value is shared by every instance and outlives a recreated screen.
     */
    public static int loadCode = 0;

    /**
     * The extension the list is filtered by, e.g. ".zip".
     */
    private String key;

    /**
     * The archives shown; rebuilt by ArchiveLoadTask on every load.
     */
    public ArrayList files = new ArrayList();

    /**
     * Primary storage root: searched first, and the parent of Extractor/Extract.
     */
    public File rootDir;

    /**
     * Root of the SD card, or null when there is none; its archives follow those of rootDir.
     */
    public File cardRoot;

    /**
     * Extractions go to outputDir/name-ext.
     */
    public String outputDir;

    public File compressedFile;

    /**
     * Copied once in onCreate from FullScreenAds.defaultInstance.
     */
    public FullScreenAds adsHolder;

    public RecyclerView recyclerView;

    public FileDetailAdapter adapter;

    public View emptyView;

    public View progressLayout;

    /**
     * Made by showProgress on first use and reused by later jobs; dismissProgress closes it.
     */
    private ProgressDialog progressDialog;

    /**
     * The archive the extract dialogs work on.
     */
    public FileEntry selectedEntry;

    /**
     * The folder-name field of the "extract to" dialog, set by ExtractEntryClickListener.
     */
    public EditText fileNameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_compress_files);

        this.key = getIntent().getStringExtra("Key");
        TextView titleView = findViewById(R.id.compressTitle);
        // For .zip the title argument is ZIP; a missing Key extra throws NullPointerException
        // here.
        titleView.setText(getString(R.string.scr_archives_title, key.substring(1).toUpperCase(Locale.ROOT)));
        findViewById(R.id.compressBack).setOnClickListener(this);

        this.recyclerView = findViewById(R.id.compressList);
        this.emptyView = findViewById(R.id.noFoundLayout);
        this.progressLayout = findViewById(R.id.progressLayout);

        SearchView searchView = findViewById(R.id.compressSearch);
        // Query text goes to CallbackAdapter kind 4 together with this screen.
        searchView.setOnQueryTextListener(new CallbackAdapter(this, 4));

        this.rootDir = Environment.getExternalStorageDirectory();
        // Entry 1 of the app's external dirs lies on the SD card, e.g.
        // /storage/ABCD-1234/Android/data/<package>/files; its root is the part before /Android/.
        File[] externalDirs = getExternalFilesDirs(null);
        // A single entry means no second storage, and an entry is null when that storage is not
        // mounted, so both cases leave cardRoot null.
        if (externalDirs.length > 1 && externalDirs[1] != null) {
            String cardPath = externalDirs[1].getAbsolutePath();
            int end = cardPath.indexOf("/Android/");
            // end > 0 skips the cut when /Android/ is missing or at the very start, keeping the
            // whole path.
            this.cardRoot = new File(end > 0 ? cardPath.substring(0, end) : cardPath);
        }

        File extractDir = new File(rootDir, "Extractor/Extract");
        // Created up front so extractions have their parent folder.
        extractDir.mkdirs();
        this.outputDir = extractDir.getAbsolutePath();
        this.adsHolder = FullScreenAds.defaultInstance;

        // The load starts only after key, both roots and outputDir are set.
        new ArchiveLoadTask(this, 1).execute(new String[0]);
    }

    /**
     * Every archive below dir whose name ends with key, folders searched recursively. A null or
     * unreadable dir gives an empty list.
     */
    public ArrayList loadFiles(File dir) {
        ArrayList list = new ArrayList();
        if (dir == null) {
            return list;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return list;
        }
        // Both sides are compared lowercased, so key .ZIP also matches Photo.Zip.
        String extension = key.toLowerCase(Locale.ROOT);
        for (File child : children) {
            // Every subfolder is searched; results follow listFiles order, which is not sorted
            // here.
            if (child.isDirectory()) {
                list.addAll(loadFiles(child));
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(extension)) {
                FileEntry entry = new FileEntry();
                entry.name = child.getName();
                entry.path = child.getAbsolutePath();
                entry.size = child.length();
                list.add(entry);
            }
        }
        return list;
    }

    /**
     * Shows the loading layout while ArchiveLoadTask searches.
     */
    public void beginLoad() {
        // The empty view is hidden first so it does not show beside the loading layout during a
        // search.
        emptyView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading layout and the progress dialog of a running job.
     */
    public void dismissProgress() {
        progressLayout.setVisibility(View.GONE);
        // The null check covers a load before any job has made the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs before the zip job (FileTask 12) of CompressFilesClickListener; CompressResultCallback
     * dismisses it.
     */
    public void prepareArchive() {
        // Reuses or creates the shared progress dialog and keeps the returned one.
        progressDialog = showProgress(this, progressDialog, getString(R.string.scr_working));
    }

    /**
     * Extract: asks before extracting the archive to outputDir/name-ext.
     */
    public void processEntry(FileEntry entry) {
        // Set before the dialog so the positive button's listener knows which archive to extract.
        this.selectedEntry = entry;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(entry.name);
        // Shows the target as relative text, e.g. Extractor/Extract/a.rar-ext for a.rar, matching
        // outputDir plus the name plus -ext.
        builder.setMessage(getString(R.string.scr_extract_message, "Extractor/Extract/" + entry.name + "-ext"));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.scr_extract), new ExtractEntryClickListener(this, 0));
        builder.setNegativeButton(getString(R.string.scr_cancel), new CancelOrDismissListener(0));
        builder.create().show();
    }

    /**
     * Extract to: opens the folder-name dialog; its OK button extracts to outputDir/typed-name-ext.
     */
    public void processEntryAlternate(FileEntry entry) {
        this.selectedEntry = entry;
        // Calls the listener directly with a null dialog and BUTTON_POSITIVE instead of waiting
        // for a click; selectedEntry must be set first.
        new ExtractEntryClickListener(this, 1).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Runs a 7-Zip command line; MultiDispatcher kind 0 turns its exit code into the message.
     */
    public void runCommand(String command) {
        // Stores the returned dialog so the next job reuses it.
        progressDialog = showProgress(this, progressDialog, getString(R.string.scr_extracting));
        run7z(this, command, new MultiDispatcher(this, 0));
    }

    /**
     * Shows dialog (made on first use) with message; this screen and the output browser keep theirs.
     */
    static ProgressDialog showProgress(Activity activity, ProgressDialog dialog, String message) {
        // A new dialog is made only when none is passed, so callers must keep the return value or
        // the next call builds another.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            // Not cancelable: Back cannot hide it while a job runs, and only dismiss closes it.
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * Runs a 7-Zip command line on the IO scheduler with the screen kept on; consumer gets the exit
     * code on the main thread and clears the flag.
     */
    static void run7z(Activity activity, String command, ResultConsumer consumer) {
        // Touches the window, so this must run on the main thread; the flag stays until the
        // consumer clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // fromCallable defers ArchiveTask until subscribe, so the command runs on an IO thread and
        // its result reaches the consumer on the main thread.
        Single.fromCallable(new ArchiveTask(command, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(consumer));
    }

    /**
     * A title-less dialog of layout with title shown in titleId; the item dialogs of both screens.
     */
    static Dialog itemDialog(Activity activity, int layout, int titleId, String title) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, or requestWindowFeature throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(titleId)).setText(title);
        return dialog;
    }

    /**
     * The row options: extract, extract to, zip, share and cancel.
     */
    private void showOptions(FileEntry entry) {
        Dialog dialog = itemDialog(this, R.layout.dialog_archive_options, R.id.archiveOptionsTitle, entry.name);
        // The last number picks the action in CompressFilesClickListener: 0 extract, 1 extract to,
        // 2 zip.
        dialog.findViewById(R.id.archiveExtract).setOnClickListener(new CompressFilesClickListener(this, entry, dialog, 0));
        dialog.findViewById(R.id.archiveExtractTo).setOnClickListener(new CompressFilesClickListener(this, entry, dialog, 1));
        dialog.findViewById(R.id.archiveZip).setOnClickListener(new CompressFilesClickListener(this, entry, dialog, 2));
        // Share is handled by RenameConfirmListener with kind 4.
        dialog.findViewById(R.id.archiveShare).setOnClickListener(new RenameConfirmListener(this, entry, dialog, 4));
        dialog.findViewById(R.id.archiveCancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }

    /**
     * The back arrow, and a row or its "more" button, whose tag FileDetailAdapter sets to the
     * row's FileEntry.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.compressBack) {
            onBackPressed();
            return;
        }
        Object tag = view.getTag();
        // A row and its more button open the same options; views with no FileEntry tag are
        // ignored.
        if (tag instanceof FileEntry) {
            showOptions((FileEntry) tag);
        }
    }
}
