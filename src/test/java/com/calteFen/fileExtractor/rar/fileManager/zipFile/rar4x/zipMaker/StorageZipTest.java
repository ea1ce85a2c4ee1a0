/*
 * Drives the storage browser's floating-button options end to end. A test selects rows with long
 * clicks and clicks, picks the .7z button (R.id.Compress) or the .zip button (R.id.Extract), names
 * the archive and waits for the result dialog. It then extracts the archive with ArchiveTask and
 * compares every file's relative path and content with the selection. .7z archives are looked up
 * by name in Extractor/Compressed under external storage, .zip archives in the activity's static
 * compressedDirectory. The tests cover a file plus folder selection in both formats, a second
 * archive that must not carry the first one's files, and an empty name being refused.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;

import app.files.ArchiveUtils;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tasks.ArchiveTask;

/** The storage browser's FAB options: the selection packed to .7z and written to .zip (issues 9 and 6). */
@RunWith(RobolectricTestRunner.class)
public class StorageZipTest extends StorageScreen {

    /** Opens the options dialog, picks the format button, types name into its dialog and confirms. */
    Dialog pack(int formatButton, String name) {
        activity.findViewById(R.id.fab_title).performClick();
        // Each getLatestDialog call reads the dialog opened by the click just before it: first the
        // options dialog, then the naming dialog.
        ShadowDialog.getLatestDialog().findViewById(formatButton).performClick();
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.newTitleEdittext)).setText(name);
        // The naming dialog is returned so callers can check whether it stayed open after
        // confirming.
        named.findViewById(R.id.rename).performClick();
        return named;
    }

    /** Relative path to content of every file under dir. */
    static TreeMap<String, String> tree(File dir) throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        try (Stream<java.nio.file.Path> paths = Files.walk(dir.toPath())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) paths::iterator) {
                // Only regular files are keyed, so empty folders are left out; the TreeMap makes
                // the comparison ignore walk order.
                if (Files.isRegularFile(p)) map.put(dir.toPath().relativize(p).toString(), new String(Files.readAllBytes(p)));
            }
        }
        return map;
    }

    File extract(File archive) {
        // Example: pack.7z extracts into pack.7z-out beside it.
        File out = new File(archive.getParentFile(), archive.getName() + "-out");
        // call() must return 0; ArchiveTaskTest shows 2 for a missing or corrupt archive.
        assertEquals(0, (int) new ArchiveTask(ArchiveUtils.extractCommand(archive.getPath(), out.getPath()), 0).call());
        return out;
    }

    File compressed(String prefix, String suffix) {
        File[] found = new File(Environment.getExternalStorageDirectory(), "Extractor/Compressed")
                .listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(suffix));
        // Null when the folder does not exist or nothing matches; with several matches, whichever
        // listFiles gives first.
        return found == null || found.length == 0 ? null : found[0];
    }

    @Test
    public void fileAndFolderSelectionPacksTo7zAndZipWithTheSameTree() throws Exception {
        // The long click starts selection mode, so the plain click on sub that follows adds it
        // rather than opening it.
        row("a.txt", R.id.r_SameState).performLongClick();
        row("sub", R.id.r_SameState).performClick();
        TreeMap<String, String> expected = new TreeMap<>();
        expected.put("a.txt", "alpha");
        expected.put("sub/inner.txt", "inner");

        pack(R.id.Compress, "pack");
        waitForResultDialog();
        // The result dialog's message must be the success string, not an error.
        assertEquals(activity.getString(R.string.confirm_archive_now),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // 7-Zip stores the packed folder (the staging folder) under its name.
        assertEquals(expected, tree(new File(extract(compressed("pack", ".7z")), ".temp_Compressed")));

        // ZipCreationTask writes to the folder fixed when the screen's class loaded (an earlier test's storage).
        InternalStorageDirectoryActivity.compressedDirectory.mkdirs();
        pack(R.id.Extract, "zipped");
        waitForResultDialog();
        // The .zip holds the selected entries at its root, with no staging folder above them.
        assertEquals(expected, tree(extract(new File(InternalStorageDirectoryActivity.compressedDirectory, "zipped.zip"))));
    }

    @Test
    public void nextArchiveHoldsOnlyItsOwnSelection() throws Exception {
        row("sub", R.id.r_SameState).performLongClick();
        pack(R.id.Compress, "first");
        waitForResultDialog();
        // Closing the action mode ends the first selection before the second one starts.
        shadowOf(activity).clickMenuItem(R.id.close);
        row("b.bin", R.id.r_SameState).performLongClick();
        pack(R.id.Compress, "second");
        waitForResultDialog();
        // Only b.bin may appear; sub/inner.txt here would mean the staging folder kept the first
        // archive's files.
        assertEquals(Set.of(".temp_Compressed/b.bin"), tree(extract(compressed("second", ".7z"))).keySet());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        row("a.txt", R.id.r_SameState).performLongClick();
        Dialog named = pack(R.id.Compress, "");
        assertEquals("Please Enter a name", ShadowToast.getTextOfLatestToast());
        // The naming dialog stays open after the refusal, so the user can type a name.
        assertTrue(named.isShowing());
        assertTrue(pack(R.id.Extract, "").isShowing());
        // An empty prefix matches every .7z, so this proves that no .7z was written at all.
        assertNull(compressed("", ".7z"));
        assertFalse(new File(InternalStorageDirectoryActivity.compressedDirectory, ".zip").exists());
    }
}
