/*
 * Removes a file or a whole folder tree depth-first and then asks the output browser to list its
 * files again.
 */
package remover;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;

import java.io.File;
import java.io.IOException;

/**
 * Deletes files and folders for the output browser.
 */
public final class FileRemover {

    private FileRemover() {
    }

    /**
     * Deletes file, or a folder with everything in it, then reloads the activity's list. Throws
     * IOException naming the first entry that could not be deleted; the list is not reloaded then.
     */
    public static void delete(AllExtractedFilesListActivity activity, File file) throws IOException {
        // Deletion happens before the refresh, so a failure leaves the list as it was, even if
        // some entries were already removed.
        deleteRecursive(file);
        activity.refreshFiles();
    }

    private static void deleteRecursive(File file) throws IOException {
        // listFiles gives null for a plain file or an unreadable folder, and then the recursion
        // stops at this entry.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        // Children go first because File.delete fails on a non-empty folder. A false result still
        // counts as success if the entry no longer exists.
        if (!file.delete() && file.exists()) {
            throw new IOException("Could not delete " + file.getAbsolutePath());
        }
    }
}
