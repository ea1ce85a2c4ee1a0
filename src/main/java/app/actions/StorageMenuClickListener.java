package app.actions;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

/**
 * Listener for the back button and the options dialog of the selected files
 * in storage directory view.
 */
public final class StorageMenuClickListener implements View.OnClickListener {
    public final InternalStorageDirectoryActivity activity;
    public final int mode;

    public StorageMenuClickListener(InternalStorageDirectoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                /** Returns to previous screen by simulating back press */
                activity.onBackPressed();
                break;


            default:
                InternalStorageDirectoryActivity activity2 = activity;
                if (activity2.selectedItems().isEmpty()) {
                    break;
                } else {
                    final AlertDialog create = new AlertDialog.Builder(activity2).create();
                    View inflate = activity2.getLayoutInflater().inflate(R.layout.options_layout, null);
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Button button = (Button) inflate.findViewById(R.id.Extract);
                    Button button2 = (Button) inflate.findViewById(R.id.Compress);
                    button2.setOnClickListener(new NewNameDialogListener(activity2, create, 0));
                    button.setOnClickListener(new NewNameDialogListener(activity2, create, 1));
                    create.setView(inflate);
                    create.show();
                    break;
                }
        }
    }
}
