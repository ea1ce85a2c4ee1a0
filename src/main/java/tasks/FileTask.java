/*
 * Groups five background jobs behind one type; kind selects the job and fixes the real types of
 * activity and item. call() lists a folder or zips one entry, and returns its result as a plain
 * Object that the result observer casts. The same object also serves as the splash screen's
 * consent success listener. The static listFolder and zipItem methods are also called from other
 * tasks.
 */
package tasks;

import android.os.Environment;

import app.actions.ConsentFormListener;
import app.files.FileEntry;
import app.files.FileItem;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;
import com.google.android.gms.internal.ads.FileItemAppender;

import consent.ConsentInfo;

import app.archive.ZipArchiver;

import model.ZipParameters;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Callable;

/**
 * One class for five small jobs, picked by kind; each constructor serves one caller.
 * <ul>
 * <li>10: lists the folder at a path for InternalStorageDirectoryActivity; call() returns an
 * ArrayList of FileItem.</li>
 * <li>11, 12, 13: zips one item of the media grid, the archives list or the documents list into
 * Extractor/Compressed/&lt;name&gt;.zip; call() returns the archive's path, or a failure text.</li>
 * <li>14: the splash screen's consent-update success listener; see onConsentInfoUpdateSuccess.</li>
 * </ul>
 * call() runs on the IO scheduler. A failed zip comes back as text, since the result observers have
 * no error path.
 */
public final class FileTask implements Callable<Object>, ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    /**
     * Held so that kind 14 can pass the splash screen on; the listing and zip kinds do not read it
     * in call().
     */
    public final Object activity;
    /**
     * A folder path (kind 10), a FileItem (11, 13), a FileEntry (12) or a ConsentInfo (14). call()
     * casts it according to kind.
     */
    public final Object item;

    public FileTask(InternalStorageDirectoryActivity activity, int kind, String path) {
        this.kind = kind;
        this.activity = activity;
        this.item = path;
    }

    public FileTask(MediaFilesActivity activity, int kind, FileItem item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    public FileTask(MyCompressFilesActivity activity, int kind, FileEntry item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    public FileTask(ShowAllFilesListActivity activity, int kind, FileItem item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    public FileTask(Splash_activity activity, int kind, ConsentInfo consentInfo) {
        this.kind = kind;
        this.activity = activity;
        this.item = consentInfo;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 10:
                return listFolder((String) item);
            case 11:
            case 13:
                return zipItem(new File(((FileItem) item).path));
            case 12:
                // Kind 12 holds a FileEntry rather than a FileItem, so it has its own cast; the
                // zip itself is the same.
                return zipItem(new File(((FileEntry) item).path));
            default:
                // Kind 14 and any unknown kind return null from call().
                return null;
        }
    }

    /**
     * Kind 14: consent information was updated. The consent service needs no form, so the
     * dismissed-form step runs at once with no error; it shows the splash ad if ads may be requested.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        // A null error stands for a dismissal without failure.
        new ConsentFormListener((ConsentInfo) item, (Splash_activity) activity).onConsentFormDismissed(null);
    }

    /**
     * Folders first, then files, each by name ignoring case. An unreadable path gives an empty list.
     */
    public static ArrayList<FileItem> listFolder(String path) {
        ArrayList<FileItem> items = new ArrayList<>();
        // listFiles gives null when path is not a folder or cannot be read, which leaves the list
        // empty.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                FileItemAppender.append(file, items);
            }
        }
        Collections.sort(items, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // A folder sorts before a file: if a is a folder and b a file, the result is -1.
                if (a.isDirectory != b.isDirectory) {
                    return a.isDirectory ? -1 : 1;
                }
                // Names are compared ignoring case, so "apple" comes before "Banana".
                return a.name.compareToIgnoreCase(b.name);
            }
        });
        return items;
    }

    /**
     * Zips source (a file, or a folder with its contents) into Extractor/Compressed/&lt;name&gt;.zip
     * on primary storage, with the settings ZipCreationTask uses (deflate, normal level). An existing
     * archive of that name gets the item added or replaced. Returns the archive's path, or
     * "Failed: " and the reason.
     */
    public static String zipItem(File source) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Extractor/Compressed");
        // The return value is ignored; if the folder cannot be made, the failure shows up as a zip
        // error.
        folder.mkdirs();
        // ".zip" is appended to the full name: folder "Photos" gives Photos.zip and file "a.txt"
        // gives a.txt.zip. Items with the same name share one archive.
        File archive = new File(folder, source.getName() + ".zip");
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.compressionLevel = 5;
            new ZipArchiver(archive.getPath()).addFile(source, parameters);
            return archive.getAbsolutePath();
        } catch (ZipException e) {
            return "Failed: " + e.getMessage();
        }
    }
}
