/*
 * Drives the output browser, AllExtractedFilesListActivity, which lists Extractor/Compressed when
 * opened with choice 3 and Extractor/Extract with choice 4. It reuses ArchiveListTest's fixtures
 * and row helpers. Tapping a row opens that archive or folder, while the more button opens the
 * row's options dialog. Each test writes real files before the screen starts, so the screen lists
 * what is already on disk.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.alert;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.assertExtractedAndOpenFolder;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.awaitResult;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.names;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.row;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.storage;
import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.ArchiveListTest.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tasks.FileTask;

/** Issue 13: the output browser (AllExtractedFilesListActivity). */
@RunWith(RobolectricTestRunner.class)
public class ArchiveOutputTest {
    /**
     * setup runs the activity through create, start and resume, so the list is loaded by the time
     * it returns.
     */
    private static AllExtractedFilesListActivity open(int choice) {
        Intent intent = new Intent().putExtra("choice", choice);
        return Robolectric.buildActivity(AllExtractedFilesListActivity.class, intent).setup().get();
    }

    private static void tapOption(RecyclerView list, int position, int option) {
        // names() is called first only for its layout pass, which binds the view holder that holds
        // the more button.
        names(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    @Test
    public void ArchiveOutputCompressedListsTheWrittenZipAndExtractsIt() throws Exception {
        // zipItem returns the path of the zip it writes into Extractor/Compressed, named after the
        // folder.
        assertEquals(storage("Extractor/Compressed/pics.zip").getPath(), FileTask.zipItem(tree("pics")));

        AllExtractedFilesListActivity activity = open(3);
        RecyclerView list = activity.findViewById(R.id.extractedList);
        assertEquals(List.of("pics.zip"), names(list));
        row(list, 0).performClick();
        // The row's dialog confirms extraction with extractArchiveOk.
        ShadowDialog.getLatestDialog().findViewById(R.id.extractArchiveOk).performClick();
        awaitResult(activity);

        // The zip keeps the folder name, so the files land in pics.zip-ext/pics.
        assertExtractedAndOpenFolder(activity, storage("Extractor/Extract/pics.zip-ext/pics"));

        tapOption(list, 0, R.id.extractedShare);
        StorageScreen.assertShares(activity, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT),
                storage("Extractor/Compressed/pics.zip"), "application/zip");
    }

    @Test
    public void ArchiveOutputBrowsesPacksAndDeletesForReal() throws Exception {
        // The tree is written straight into Extractor/Extract, so choice 4 lists it as if it had
        // been extracted.
        File folder = tree("Extractor/Extract/doc-ext");

        AllExtractedFilesListActivity activity = open(4);
        RecyclerView list = activity.findViewById(R.id.extractedList);
        assertEquals(List.of("doc-ext"), names(list));
        // Tapping a folder row shows its contents, "dir" before "top.txt", and back returns to the
        // parent list instead of closing the screen.
        row(list, 0).performClick();
        assertEquals(List.of("dir", "top.txt"), names(list));
        activity.onBackPressed();
        assertEquals(List.of("doc-ext"), names(list));

        // Compress packs the folder into a .7z named after it, and success shows a dialog.
        tapOption(list, 0, R.id.extractedCompress);
        awaitResult(activity);
        assertEquals("File is Successfully Compressed.", shadowOf(alert()).getMessage().toString());
        assertTrue(storage("Extractor/Compressed/doc-ext.7z").length() > 0);

        // Delete removes the folder from disk, empties the list and shows the empty view; back at
        // the top level then finishes the activity.
        tapOption(list, 0, R.id.extractedDelete);
        assertFalse(folder.exists());
        assertEquals(List.of(), names(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extractedEmpty).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
