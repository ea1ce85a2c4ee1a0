/*
 * Handles two action buttons on a MediaFilesActivity, chosen by mode, and shows a "No File
 * Selected" toast when nothing is selected. Mode 0 requests a full-screen ad, with a
 * CompositeHandler of code 29 as its callback. Any other mode shows a confirmation dialog instead.
 */
package app.actions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;

import app.ads.FullScreenAds;
import app.network.CompositeHandler;

/**
 * Button handler for MediaFilesActivity acting on the current selection. Both modes check the
 * instance's getSelectedItems(), which refills the static selectedItems list.
 */
public final class MediaActionClickListener implements View.OnClickListener {

    /**
     * 0 runs the ad-gated action, and any other value runs the confirmation dialog.
     */
    public final int mode;
    public final MediaFilesActivity mediaFilesActivity;

    public MediaActionClickListener(MediaFilesActivity activity, int mode){
        this.mode = mode;
        this.mediaFilesActivity =  activity;
    }



    @Override
    public final void onClick(View view) {
        MediaFilesActivity mediaFilesActivity = this.mediaFilesActivity;
        switch (this.mode) {
            case 0:
                // The selection size is the only thing checked here; anything beyond the ad
                // request is left to the handler passed to showFullScreenAd.
                if (mediaFilesActivity.getSelectedItems().size() > 0) {
                    mediaFilesActivity.adsManager.getClass();
                    FullScreenAds.getInstance();
                    CompositeHandler handler = new CompositeHandler(mediaFilesActivity, 29);
                    FullScreenAds.showFullScreenAd(mediaFilesActivity, mediaFilesActivity.getString(R.string.ad_interstitial_media), handler, mediaFilesActivity);
                } else {
                    Toast.makeText(mediaFilesActivity, "No File Selected", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                mediaFilesActivity.getClass();
                // The confirmation is shown only when something is selected. Positive goes to
                // ConfirmActionListener mode 2, negative to CancelOrDismissListener mode 15.
                if (mediaFilesActivity.getSelectedItems().size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mediaFilesActivity);
                    builder.setMessage(mediaFilesActivity.getString(R.string.confirm_item_action));
                    builder.setCancelable(true);
                    builder.setPositiveButton(mediaFilesActivity.getString(R.string.yes), new ConfirmActionListener(mediaFilesActivity, 2));
                    builder.setNegativeButton(mediaFilesActivity.getString(R.string.no), new CancelOrDismissListener(15));
                    builder.create().show();
                } else {
                    // This is the same toast as in mode 0, so both buttons react the same way to
                    // an empty selection.
                    Toast.makeText(mediaFilesActivity, "No File Selected", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
