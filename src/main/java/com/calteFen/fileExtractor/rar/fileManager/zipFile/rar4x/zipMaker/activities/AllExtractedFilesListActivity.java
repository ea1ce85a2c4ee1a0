/*
 * Lists one folder at a time, keeping currentDir as the folder shown and rootDir as the floor that
 * Back cannot climb past. Every listing, whether at start, on a folder tap, on Back or after a
 * 7-Zip job, goes through loadDirectory, which replaces the adapter lists and toggles the empty
 * view. Taps reach onClick through the view's FileEntry tag, and the option dialogs pass each
 * entry to ExtractedFileActionListener with an action number. Jobs set operationType and reuse one
 * progress dialog before run7z starts.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MultiPurposeCallback;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.actions.DismissDialogListener;
import app.actions.ExtractedFileActionListener;
import app.actions.ShareFileClickListener;
import app.filelist.FileDetailAdapter;
import app.files.ArchiveUtils;
import app.files.FileEntry;

import androidx.appcompat.app.AppCompatActivity;
import opener.FileOpener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Output browser over Extractor/Extract ("choice" 4, the default) or Extractor/Compressed
 * ("choice" 3). Folders open in place and Back climbs back to the start folder. Per item: open,
 * extract an archive (7-Zip x), pack an item (7-Zip a), delete, share; com.facebook.ads.MultiPurposeCallback kind 8
 * shows the 7-Zip result.
 */
public class AllExtractedFilesListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown while a 7-Zip job runs; MultiPurposeCallback kind 8 dismisses it.
     */
    public ProgressDialog progressDialog;

    /**
     * 1 while packing, 2 while extracting: picks the message of the result dialog.
     */
    public int operationType;

    /**
     * 1 in the start folder, above 1 inside one of its folders.
     */
    public int navigationDepth = 1;

    /**
     * The floor of navigation: Back at this folder leaves the screen instead of listing its
     * parent.
     */
    private File rootDir;

    /**
     * The folder now listed; only loadDirectory changes it.
     */
    private File currentDir;

    /**
     * Fixed target of extractItem, whichever folder the screen starts in or is showing.
     */
    private File extractDir;

    /**
     * Fixed target of processItem, likewise independent of the folder shown.
     */
    private File compressedDir;

    private FileDetailAdapter adapter;

    private View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_extracted_files);

        // Both output folders are made on every start so listing and jobs find them; mkdirs just
        // returns false when they already exist.
        File storage = Environment.getExternalStorageDirectory();
        this.compressedDir = new File(storage, "Extractor/Compressed");
        this.extractDir = new File(storage, "Extractor/Extract");
        compressedDir.mkdirs();
        extractDir.mkdirs();

        // Any value other than 3, a missing extra included, falls back to the Extract folder and
        // its title.
        int choice = getIntent().getIntExtra("choice", 4);
        TextView titleView = findViewById(R.id.extractedTitle);
        if (choice == 3) {
            this.rootDir = compressedDir;
            titleView.setText(R.string.scr_compressed_files);
        } else {
            this.rootDir = extractDir;
            titleView.setText(R.string.scr_extracted_files);
        }
        // "openFile" with "filepath" starts in the folder that holds that file.
        if (getIntent().getBooleanExtra("openFile", false)) {
            // This replaces the chosen root but keeps its title; filepath must be present when
            // openFile is true, since new File(null) throws NullPointerException.
            this.rootDir = new File(getIntent().getStringExtra("filepath")).getParentFile();
        }
        findViewById(R.id.extractedBack).setOnClickListener(this);
        this.emptyView = findViewById(R.id.extractedEmpty);

        RecyclerView recyclerView = findViewById(R.id.extractedList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the full notifyDataSetChanged on every folder change swaps rows
        // without animation.
        recyclerView.setItemAnimator(null);
        this.adapter = new FileDetailAdapter(this);
        recyclerView.setAdapter(adapter);

        // Listing runs on the main thread here and on every later call.
        loadDirectory(rootDir.getAbsolutePath());
    }

    /**
     * Lists path: folders first, then files, each by name. Folders get kind 1 (the unzipped icon).
     */
    public void loadDirectory(String path) {
        // currentDir changes before reading, so Back and refreshFiles work from the new folder
        // even when it cannot be read.
        this.currentDir = new File(path);
        ArrayList list = new ArrayList();
        // listFiles gives null for a missing or unreadable folder; the list then stays empty and
        // the empty view shows.
        File[] children = currentDir.listFiles();
        if (children != null) {
            // Example: folder Beta, file a.zip and folder alpha sort as alpha, Beta, a.zip:
            // folders first, then names ignoring case.
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File child : children) {
                FileEntry entry = new FileEntry();
                entry.name = child.getName();
                entry.path = child.getAbsolutePath();
                if (child.isDirectory()) {
                    entry.kind = 1;
                } else {
                    // Only files get a size, read in bytes at listing time.
                    entry.size = child.length();
                }
                list.add(entry);
            }
        }
        // Both adapter lists get the same ArrayList object, not copies.
        adapter.items = list;
        adapter.allItems = list;
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the current folder again.
     */
    public void refreshFiles() {
        // Rereads currentDir from disk, picking up deleted or new items without changing where
        // Back leads.
        loadDirectory(currentDir.getAbsolutePath());
    }

    /**
     * After a 7-Zip result: the current folder may hold a new archive or folder.
     */
    public void onOperationFinished() {
        refreshFiles();
    }

    /**
     * Extracts the archive to Extractor/Extract/name-ext.
     */
    public void extractItem(FileEntry item) {
        // Set before the job starts so the result callback can pick the extraction message.
        this.operationType = 2;
        progressDialog = MyCompressFilesActivity.showProgress(this, progressDialog, getString(R.string.scr_extracting));
        // The output is always under extractDir, whatever folder is shown: a.zip goes to
        // Extractor/Extract/a.zip-ext, since item.name keeps its extension.
        MyCompressFilesActivity.run7z(this, ArchiveUtils.extractCommand(item.path, extractDir.getAbsolutePath() + "/" + item.name + "-ext"), new MultiPurposeCallback(this, 8));
    }

    /**
     * Packs the file or folder into Extractor/Compressed/name.7z.
     */
    public void processItem(FileEntry item) {
        this.operationType = 1;
        // The same dialog object is kept across jobs; only its message changes.
        progressDialog = MyCompressFilesActivity.showProgress(this, progressDialog, getString(R.string.scr_compressing));
        // Example: folder photos becomes Extractor/Compressed/photos.7z and notes.txt becomes
        // notes.txt.7z.
        MyCompressFilesActivity.run7z(this, ArchiveUtils.compressCommand(item.path, compressedDir.getAbsolutePath() + "/" + item.name + ".7z"), new MultiPurposeCallback(this, 8));
    }

    private static boolean isArchive(String name) {
        // Only the suffix counts, compared in lower case with Locale.ROOT so A.ZIP matches under
        // any device locale; contents are never read.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".zip") || lower.endsWith(".rar") || lower.endsWith(".7z");
    }

    /**
     * The item options: open (folders), extract (archives), pack, delete, share (files).
     */
    private void showOptions(FileEntry entry, boolean isFolder) {
        Dialog dialog = MyCompressFilesActivity.itemDialog(this, R.layout.dialog_extracted_options, R.id.extractedOptionsTitle, entry.name);
        View openView = dialog.findViewById(R.id.extractedOpen);
        View extractView = dialog.findViewById(R.id.extractedExtract);
        View shareView = dialog.findViewById(R.id.extractedShare);
        // Folders get open but not share, files get share, and only files that pass isArchive get
        // extract; pack and delete show for both.
        openView.setVisibility(isFolder ? View.VISIBLE : View.GONE);
        extractView.setVisibility(!isFolder && isArchive(entry.name) ? View.VISIBLE : View.GONE);
        shareView.setVisibility(isFolder ? View.GONE : View.VISIBLE);
        // The last number picks the action in ExtractedFileActionListener: 0 open, 1 extract, 2
        // pack, 3 delete; the extract prompt uses 4.
        openView.setOnClickListener(new ExtractedFileActionListener(this, entry, dialog, 0));
        extractView.setOnClickListener(new ExtractedFileActionListener(this, entry, dialog, 1));
        dialog.findViewById(R.id.extractedCompress).setOnClickListener(new ExtractedFileActionListener(this, entry, dialog, 2));
        dialog.findViewById(R.id.extractedDelete).setOnClickListener(new ExtractedFileActionListener(this, entry, dialog, 3));
        shareView.setOnClickListener(new ShareFileClickListener(this, entry, 0));
        dialog.findViewById(R.id.extractedCancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }

    /**
     * A tap on an archive asks whether to extract it.
     */
    private void showExtractDialog(FileEntry entry) {
        Dialog dialog = MyCompressFilesActivity.itemDialog(this, R.layout.dialog_extract_archive, R.id.extractArchiveName, entry.name);
        dialog.findViewById(R.id.extractArchiveOk).setOnClickListener(new ExtractedFileActionListener(this, entry, dialog, 4));
        dialog.findViewById(R.id.extractArchiveCancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }

    /**
     * The back arrow, and a row or its "more" button, whose tag FileDetailAdapter sets to the
     * row's FileEntry. A row opens a folder, offers to extract an archive, or opens any other file
     * in an outside app.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.extractedBack) {
            onBackPressed();
            return;
        }
        Object tag = view.getTag();
        // Views with no FileEntry tag are ignored.
        if (!(tag instanceof FileEntry)) {
            return;
        }
        FileEntry entry = (FileEntry) tag;
        // The folder check reads the disk at tap time, so a row whose item was deleted since
        // listing is treated as a file.
        File file = new File(entry.path);
        // The more button opens the options even for folders, the only place a folder can be
        // packed or deleted.
        if (view.getId() == R.id.moreButton) {
            showOptions(entry, file.isDirectory());
        } else if (file.isDirectory()) {
            // Depth becomes 2 at any nesting level; onBackPressed compares folders, not this
            // number, to tell when it is back at the start.
            this.navigationDepth = 2;
            loadDirectory(entry.path);
        } else if (isArchive(entry.name)) {
            showExtractDialog(entry);
        } else {
            try {
                // A failure to open shows the exception message in a toast instead of crashing the
                // screen.
                FileOpener.openFile(this, file);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inside a folder, Back lists its parent; in the start folder it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Example with root /Extract while showing /Extract/a/b: Back lists /Extract/a, then
        // /Extract, where depth resets to 1 and the next Back leaves the screen.
        if (navigationDepth > 1 && !currentDir.equals(rootDir)) {
            // getParent is path text, so the walk follows the path string; File.equals compares
            // paths, not the files they name.
            loadDirectory(currentDir.getParent());
            if (currentDir.equals(rootDir)) {
                this.navigationDepth = 1;
            }
            return;
        }
        super.onBackPressed();
    }
}
