/*
 * Wraps one java.io.File as a FileItem and appends it to a list the caller owns;
 * FileTask.listFolder calls it once for each entry of a folder and sorts the list afterwards.
 */
package com.google.android.gms.internal.ads;

import app.files.FileItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Adds one file to a list as a FileItem. Lives in a Google-looking package only because of the
 * name the callers use; it is app code.
 */
public final class FileItemAppender {

    private FileItemAppender() {
    }

    /**
     * Appends file as a FileItem with its name, absolute path, length and directory flag. kind stays
     * 0 (no kind), so the adapters keep the icon they pick by suffix.
     */
    public static void append(File file, ArrayList<FileItem> list) {
        FileItem item = new FileItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        // File.length() gives 0 for a missing file and an unspecified value for a folder, so size
        // means something only for plain files.
        item.size = file.length();
        item.isDirectory = file.isDirectory();
        list.add(item);
    }
}
