/*
 * Runs the app's home screen. onCreate inflates the binding, shows or hides the native ad slot
 * based on the remote ad config, wires the drawer and navigation items, and fills in
 * internal-storage usage. Taps on the home tiles go through buttonClick, which first requires
 * media or storage permission and then opens a file-list activity with extras that describe the
 * file type. The AdManager created in onCreate is kept in appUpdateManager and shared by onResume
 * (fetch and subscribe), onActivityResult and onDestroy (unregister); each of them does nothing
 * while it is null. Back never closes the screen directly; it shows an exit confirmation dialog.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import dialogs.DialogBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import work.ArchiveTask;

import subscriptions.SubscriptionSource;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import factories.BindingFactory;

import adconfig.AdConfigHolder;

import app.filelist.FunctionAdapter;

import common.AppContextProvider;

import adloader.NativeAdLoader;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.actions.NavItemClickListener;
import app.actions.RateOrExitClickListener;
import ads.AdLoadCallback;
import ads.AdLoadTask;
import ads.AdManager;
import app.files.ArchiveUtils;

import com.google.android.gms.internal.ads.PreferencesOrZipTask;
import com.google.android.gms.internal.play_billing.AnalyticsHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;
import base.DialogParams;

import tokens.TokenTaskListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import bindings.MainBinding;

import views.AdViewHider;

import tasks.TaskExecutors;
import tasks.TaskResult;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public TextView freeSpaceView;
    public TextView occupiedView;

    public float totalSpaceGb;
    public float freeSpaceGb;
    public float usedSpaceGb;

    public DecimalFormat sizeFormat;
    public ProgressBar storageProgressBar;
    public DrawerLayout drawerLayout;

    public PreferencesOrZipTask preferencesHelper;
    public AdManager appUpdateManager;

    /**
     * The binding is built by BindingFactory(this, 4) on the first getBinding() call, which is the
     * setContentView call in onCreate, and the same instance is reused after that. LazyKt.lazy
     * with no mode argument uses synchronized initialization.
     */
    public final Lazy<Object> bindingHolder = LazyKt.lazy(new BindingFactory(this, 4));

    public final MainBinding getBinding() {
        return (MainBinding) bindingHolder.getValue();
    }


    @SuppressLint("NonConstantResourceId")
    public final void buttonClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These preferences use the file "MyPrefsFile", not the "PREF_NAME" file opened in
        // onCreate. Only the image, video and audio tiles write to it, storing "id_icon" as 1, 2
        // or 3.
        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // On API 33+ the check is for READ_MEDIA_IMAGES, below it for WRITE_EXTERNAL_STORAGE; any
        // result other than granted counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(getBaseContext(), permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(getBaseContext(), permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The permission set matches the API level of the check above, and the request code is
            // 1. The tap returns without navigating, so once access is granted the user has to tap
            // the tile again.
            ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{permission.READ_MEDIA_AUDIO, permission.READ_MEDIA_VIDEO, permission.READ_MEDIA_IMAGES} : new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // Each tile logs an analytics select-content event and starts its target activity with
        // extras. The three archive tiles send the extension in "Key", the two storage tiles send
        // a "choice" code (6 or 2), and the media and document tiles send "ResponseType", "toOpen"
        // and a display "name". Each then plays the same right-to-left slide transition. An ID
        // that matches no tile does nothing.
        switch (view.getId()) {
            case R.id.btnRarFiles:
                AnalyticsHelper.logSelectContent("btnRarFiles", "Main Rar Button", "Rar Button");

                startActivity(new Intent(this, MyCompressFilesActivity.class).putExtra("Key", ".rar"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.btnZipFiles:
                AnalyticsHelper.logSelectContent("btnZipFiles", "Main Zip Button", "Zip Button");

                startActivity(new Intent(this, MyCompressFilesActivity.class).putExtra("Key", ".zip"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.btn_7zFiles:
                AnalyticsHelper.logSelectContent("btn7zFiles", "Main 7z Button", "Rar Button");

                startActivity(new Intent(this, MyCompressFilesActivity.class).putExtra("Key", ".7z"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.downloads:
                AnalyticsHelper.logSelectContent("downloads", "Main downloads Button", "Button");

                startActivity(new Intent(this, InternalStorageDirectoryActivity.class).putExtra("choice", 6));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.images:
                AnalyticsHelper.logSelectContent("images", "Main images Button", "Button");
                // apply() writes asynchronously, so the value is queued before MediaFilesActivity
                // starts but may not yet be on disk.
                edit.putInt("id_icon", 1);
                edit.apply();
                startActivity(new Intent(this, MediaFilesActivity.class).putExtra("ResponseType", 5).putExtra("toOpen", "").putExtra("name", "Gallery Images"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.pdf:
                AnalyticsHelper.logSelectContent("pdf", "Main pdf Button", "Button");

                startActivity(new Intent(this, ShowAllFilesListActivity.class).putExtra("ResponseType", 20).putExtra("toOpen", "pdf").putExtra("name", "PDF Files"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.ppt:
                AnalyticsHelper.logSelectContent("ppt", "Main ppt Button", "Button");

                startActivity(new Intent(this, ShowAllFilesListActivity.class).putExtra("ResponseType", 20).putExtra("toOpen", "ppt").putExtra("name", "PPT Files"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.storage:
                AnalyticsHelper.logSelectContent("storage", "Main storage Button", "Button");

                startActivity(new Intent(this, InternalStorageDirectoryActivity.class).putExtra("choice", 2));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.videosMaterial:
                AnalyticsHelper.logSelectContent("videosz", "Main videosz Button", "Button");
                edit.putInt("id_icon", 2);
                edit.apply();
                startActivity(new Intent(this, MediaFilesActivity.class).putExtra("ResponseType", 6).putExtra("toOpen", "video").putExtra("name", "Gallery Videos"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.wDoc:
                AnalyticsHelper.logSelectContent("doc", "Main WDoc Button", "Word Doc Button");

                // The "toOpen" value is element 1 of ArchiveUtils.documentExtensions, not a
                // literal, so changing that array's order changes what this tile opens.
                startActivity(new Intent(this, ShowAllFilesListActivity.class).putExtra("ResponseType", 20).putExtra("toOpen", ArchiveUtils.documentExtensions[1]).putExtra("name", "Word Files"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.xls:
                AnalyticsHelper.logSelectContent("xls", "Main xls Button", "Button");

                startActivity(new Intent(this, ShowAllFilesListActivity.class).putExtra("ResponseType", 20).putExtra("toOpen", "xls").putExtra("name", "Excel Files"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.audios:
                AnalyticsHelper.logSelectContent("audios", "Main Audio Button", "Audio Button");
                edit.putInt("id_icon", 3);
                edit.apply();
                startActivity(new Intent(this, ShowAllFilesListActivity.class).putExtra("ResponseType", 6).putExtra("toOpen", "audio").putExtra("name", "Songs"));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored until onCreate has set appUpdateManager. After that, only request
        // code 500 is checked, and a result other than RESULT_OK is only logged.
        if (appUpdateManager != null) {
            if (requestCode == 500) {
                if (resultCode != Activity.RESULT_OK) {
                    Log.e("ERROR", "Update flow failed! Result code: " + resultCode);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back press is replaced by a confirmation dialog, and super.onBackPressed is never
        // called. Leaving the app depends on the dialog's listeners: mode 0 is on the Exit
        // (negative) button and mode 1 on Cancel (neutral).
        DialogBuilder alertDialog = new DialogBuilder(this);

        DialogParams alert = alertDialog.params;
        alert.iconId = R.drawable.exit_logo;
        alert.cancelable = true;

        // The dialog window is stretched to full width and centered. requireNonNull throws if
        // create() returns a dialog with no window.
        Window window = alertDialog.create().getWindow();
        Objects.requireNonNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        alert.title = alert.context.getText(R.string.exit_app);
        // Html.fromHtml lets the exit message resource contain markup, which is rendered as styled
        // text.
        alert.message = Html.fromHtml(getString(R.string.exit_app_message));

        RateOrExitClickListener exitListener = new RateOrExitClickListener(this, 0);
        alert.negativeButtonText = alert.context.getText(R.string.exit_app);
        alert.negativeButtonListener = exitListener;

        String cancelText = getString(R.string.cancel);
        RateOrExitClickListener cancelListener = new RateOrExitClickListener(this, 1);
        alert.neutralButtonText = cancelText;
        alert.neutralButtonListener = cancelListener;

        alertDialog.create().show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding() call, so the lazy binding is inflated here, before any
        // other view lookup below.
        setContentView(this.getBinding().root);

        AdManager adInstance = new AdManager(this);
        // Storing the manager here enables the null-guarded code in onActivityResult, onResume and
        // onDestroy.
        this.appUpdateManager = adInstance;

        FirebaseMessaging instance;
        // The messaging instance is obtained for the default app context inside a lock on the
        // FirebaseMessaging class.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppContextProvider.getDefault());
        }
        instance.getClass();
        ArchiveTask archiveTask = new ArchiveTask();
        // A task taken from the messaging instance is continued with an ArchiveTask, and its
        // completion is handled by TokenTaskListener(2).
        instance.h.thenTask(archiveTask).whenComplete(new TokenTaskListener(2));

        AdsRemoteConfigModel adsRemoteConfigModel = AdConfigHolder.config;

        // The native ad loads only when the remote config exists and its main-native entry says to
        // show it. A missing config and a disabled entry both hide the slot's root card, so the
        // slot never stays as an empty placeholder.
        if (adsRemoteConfigModel != null) {
            if (adsRemoteConfigModel.getMainNative().isShow()) {
                // The ad is inflated with the extra-big native layout into the slot's second view,
                // using the placement ID from the same config entry.
                NativeAdLoader.load(this, (FrameLayout) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) this.getBinding().toolbarLayout.nativeAd).second, R.layout.native_ad_extra_big, AdConfigHolder.config.getMainNative().getPlacementID(), new FunctionAdapter(3));
            } else {
                CardView adRoot = (CardView) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) this.getBinding().toolbarLayout.nativeAd).first;
                Intrinsics.checkNotNullExpressionValue(adRoot, "getRoot(...)");
                AdViewHider.hide(adRoot);
            }
        } else {
            CardView adRoot = (CardView) ((com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) this.getBinding().toolbarLayout.nativeAd).first;
            Intrinsics.checkNotNullExpressionValue(adRoot, "getRoot(...)");
            AdViewHider.hide(adRoot);
        }
        this.preferencesHelper = new PreferencesOrZipTask(this);


        // Each navigation target gets its own NavItemClickListener index (0 to 5), and the
        // listener uses that index to tell the items apart. optionalNavItem and my_items12 can be
        // absent from the inflated layout, so they are null-checked.
        this.getBinding().primaryNavItem.setOnClickListener(new NavItemClickListener(this, 0));
        this.getBinding().secondaryNavItem.setOnClickListener(new NavItemClickListener(this, 1));

        View optionalNavItem;
        if ((optionalNavItem = this.getBinding().optionalNavItem) != null) {
            optionalNavItem.setOnClickListener(new NavItemClickListener(this, 2));
        }

        this.getBinding().extraNavItem.setOnClickListener(new NavItemClickListener(this, 3));

        this.drawerLayout = this.findViewById(R.id.my_drawer_layout);

        ((ImageView) this.getBinding().toolbarLayout.drawerIcon).setOnClickListener(new NavItemClickListener(this, 4));
        LinearLayout linearLayoutItem12 = this.findViewById(R.id.my_items12);
        if (linearLayoutItem12 != null) {
            linearLayoutItem12.setOnClickListener(new NavItemClickListener(this, 5));
        }

        SharedPreferences sharedPreferences = this.getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // findViewById can return null here when a layout lacks these IDs, so each update below is
        // guarded separately.
        this.occupiedView = this.findViewById(R.id.internal_storage_used_size);
        this.freeSpaceView = this.findViewById(R.id.internal_storage_available_size);
        this.storageProgressBar = this.findViewById(R.id.mprogressBar);

        // The figures all come from the data partition. Total is blockCount × blockSize, free is
        // availableBlocks × blockSize, and used is total minus free, each divided by 2^30, so "GB"
        // means GiB. The float cast on the first operand keeps the products in float arithmetic,
        // avoiding int overflow. Example: 15,000,000 blocks of 4096 bytes gives total 57.22;
        // 10,000,000 available blocks gives free 38.15 and used 19.07.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        this.totalSpaceGb = (float) statFs.getBlockCount() * statFs.getBlockSize() / (1024 * 1024 * 1024);
        StatFs statFsUsed = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        this.usedSpaceGb = (float) statFsUsed.getBlockCount() * statFsUsed.getBlockSize() / (1024 * 1024 * 1024)
                - (float) statFsUsed.getAvailableBlocks() * statFsUsed.getBlockSize() / (1024 * 1024 * 1024);
        StatFs statFsFree = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        this.freeSpaceGb = (float) statFsFree.getAvailableBlocks() * statFsFree.getBlockSize() / (1024 * 1024 * 1024);

        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 19.0735 shows
        // as "19.07" and 19.5 shows as "19.5".
        this.sizeFormat = new DecimalFormat("#.##");
        TextView textView = this.occupiedView;
        if (textView != null) {
            NumberFormat usedFormat = this.sizeFormat;
            Objects.requireNonNull(usedFormat);
            textView.setText("Occupied " + usedFormat.format((double) this.usedSpaceGb) + " GB");
        }
        TextView textView2 = this.freeSpaceView;
        if (textView2 != null) {
            NumberFormat freeFormat = this.sizeFormat;
            Objects.requireNonNull(freeFormat);
            textView2.setText("Free Space " + freeFormat.format((double) this.freeSpaceGb) + " GB");
        }
        ProgressBar progressBar = this.storageProgressBar;
        if (progressBar != null) {
            // Max and progress are truncated to whole GB. With the example above, max is 57 and
            // progress is 19, so values below 1 GB do not move the bar.
            progressBar.setMax((int) this.totalSpaceGb);
            ProgressBar progressBar2 = this.storageProgressBar;
            Objects.requireNonNull(progressBar2);
            progressBar2.setProgress((int) this.usedSpaceGb);
        }

    }


    @Override
    public final void onDestroy() {
        // Before the activity is destroyed, the manager is removed from its subscription source's
        // listener list while holding the source's lock, so a later notification does not reach
        // this finished activity.
        if (appUpdateManager!=null)

        {
            SubscriptionSource source = appUpdateManager.subscriptionSource;
            synchronized (source) {
                source.listeners.remove(appUpdateManager);
            }
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        // On every resume, fresh info is fetched from the subscription source. The result is
        // delivered on the main executor to an AdLoadCallback that wraps
        // AdLoadTask(appUpdateManager, 1).
        if (appUpdateManager != null) {
            TaskResult task = this.appUpdateManager.subscriptionSource.fetchInfo();

            AdLoadTask adLoadTask = new AdLoadTask(this.appUpdateManager, 1);
            AdLoadCallback adLoadCallback = new AdLoadCallback(adLoadTask, 0);

            task.subscribe(TaskExecutors.MAIN, adLoadCallback);
        }
        super.onResume();
    }
}
