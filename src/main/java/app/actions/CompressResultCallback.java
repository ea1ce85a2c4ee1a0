/*
 * Takes the result of a background job on a MyCompressFilesActivity and updates that screen, with
 * the mode fixed at construction deciding how the result is read. Mode 0 reads an Integer exit
 * code. It closes the progress UI, lets the screen sleep again, picks a toast message and, on
 * success, opens AllExtractedFilesListActivity on the compressed file. Any other mode reads a
 * String message. It reloads the file list from cardRoot, starts an ArchiveLoadTask, installs a
 * fresh FileDetailAdapter over the reloaded list and toasts the message.
 */
package app.actions;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filelist.FileDetailAdapter;
import app.rx.functions.ResultConsumer;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

public final class CompressResultCallback implements ResultConsumer {
    /**
     * Selects the branch in accept: 0 expects an Integer exit code, and any other value expects a
     * String message.
     */
    public final int mode;
    public final MyCompressFilesActivity activity;

    public CompressResultCallback(MyCompressFilesActivity myCompressFilesActivity, int mode) {
        this.mode = mode;
        this.activity = myCompressFilesActivity;
    }

    @Override
    public final void accept(Object obj) {
        MyCompressFilesActivity myCompressFilesActivity = this.activity;
        switch (this.mode) {
            case 0:
                // In mode 0, obj must be an Integer; anything else fails the cast, and a null
                // fails when unboxed.
                int exitCode = ((Integer) obj).intValue();
                myCompressFilesActivity.dismissProgress();
                // Clearing the keep-screen-on flag lets the display turn off again once the job
                // has ended.
                myCompressFilesActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Intent intent = new Intent(myCompressFilesActivity, AllExtractedFilesListActivity.class);
                // Map the archiver's exit code to a message; code 0 also opens the created file
                int messageId;
                // messageId starts as result_done for every code except 255, and only codes 1, 2,
                // 7 and 8 replace it. For example, exit code 3 toasts result_done but, unlike 0,
                // starts no activity.
                if (exitCode != 255) {
                    messageId = R.string.result_done;
                    if (exitCode != 0) {
                        if (exitCode != 1) {
                            if (exitCode != 2) {
                                if (exitCode != 7) {
                                    if (exitCode == 8) {
                                        messageId = R.string.result_memory;
                                    }
                                } else {
                                    messageId = R.string.result_command;
                                }
                            } else {
                                messageId = R.string.result_fatal;
                            }
                        } else {
                            messageId = R.string.result_warning;
                        }
                    } else {
                        // The intent is built for every code but only started here, on exit code
                        // 0.
                        intent.putExtra("openFile", true);
                        intent.putExtra("filepath", myCompressFilesActivity.compressedFile.getAbsolutePath());
                        myCompressFilesActivity.startActivity(intent);
                    }
                } else {
                    messageId = R.string.result_stopped;
                }
                // The toast is shown for every exit code, including 0 after the new screen has
                // been started.
                Toast.makeText(myCompressFilesActivity, myCompressFilesActivity.getString(messageId), Toast.LENGTH_SHORT).show();
                return;
            default:
                String str = (String) obj;
                myCompressFilesActivity.dismissProgress();
                // The old list is emptied, then the field is replaced by the new list that
                // loadFiles builds from cardRoot.
                myCompressFilesActivity.files.clear();
                myCompressFilesActivity.files = myCompressFilesActivity.loadFiles(myCompressFilesActivity.cardRoot);
                // ArchiveLoadTask mode 1 is started with an empty argument array while the list is
                // rebuilt below.
                new ArchiveLoadTask(myCompressFilesActivity, 1).execute(new String[0]);
                // This notifies the adapter that is still attached, before it is replaced a few
                // lines down.
                myCompressFilesActivity.adapter.notifyDataSetChanged();
                myCompressFilesActivity.recyclerView.setLayoutManager(new LinearLayoutManager(myCompressFilesActivity, RecyclerView.VERTICAL, false));
                RecyclerView recyclerView = myCompressFilesActivity.recyclerView;
                FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(myCompressFilesActivity);
                myCompressFilesActivity.adapter = fileDetailAdapter;
                recyclerView.setAdapter(fileDetailAdapter);
                // With no item animator, the full refresh below shows no change animations.
                myCompressFilesActivity.recyclerView.setItemAnimator(null);
                FileDetailAdapter fileDetailAdapter2 = myCompressFilesActivity.adapter;
                // items and allItems both reference fileList, the same list instance.
                fileDetailAdapter2.items = myCompressFilesActivity.files;
                fileDetailAdapter2.allItems = myCompressFilesActivity.files;
                fileDetailAdapter2.notifyDataSetChanged();
                // str is the job's String result, shown unchanged.
                Toast.makeText(myCompressFilesActivity, str, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
