/*
 * Gathers many unrelated callback interfaces into one class, and each callback casts the shared
 * target field to the type it expects, so an instance only works for the callbacks that match the
 * object it was built with. The kind code chooses the branch only in onActivityResult; the
 * constructors set it. The zip routines treat target as a ZipModel. addFilesToArchive validates
 * the parameters, then calls updateFileHeaders to remove existing entries with the same names,
 * then streams each file into a ZipOutputWriter. The other methods route analytics events, billing
 * and permission results, a settings fetch, ad request extras and log messages to the objects they
 * wrap.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.airbnb.lottie.value.Keyframe;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.I3_2;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.eb;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AppHelpActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language.LanguageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import adrequest.AdRequestBuilder;
import analytics.AnalyticsRuntime;
import analytics.ConsentParser;
import analytics.ConsentState;
import analytics.EventListener;
import analytics.EventRecorder;
import analytics.LogChannels;
import analytics.LogLevelSwitch;
import analytics.MeasurementService;
import analytics.NetworkCallback;
import analytics.RequestFactory;
import analytics.UploadTask;
import animatable.AnimatedValue;
import archive.ArchiveEditor;
import app.callback.BundleCallback;
import config.Settings;
import connector.EventConnectorImpl;
import app.ads.DialogCallback;
import errors.ZipError;
import app.filelist.FileDetailAdapter;
import filter.FileFilter;
import fragments.FragmentHost;
import fragments.PendingAction;
import fragments.PermissionRequest;
import helpers.TaskHelpers;
import keyframe.KeyframeAnimation;
import keyframe.PathAnimation;
import keyframe.PointAnimation;
import app.rx.functions.ResultConsumer;
import model.EndOfCentralDirRecord;
import model.ZipModel;
import model.ZipParameters;
import output.SplitFileWriter;
import output.ZipOutputWriter;
import pager.PagerListener;
import activityresult.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import settings.SettingsLoader;
import crash.IoUtils;
import support.HttpGetRequest;
import tasks.AsyncOperation;
import tasks.CompletionListener;
import tasks.OperationSource;
import tasks.ResultContinuation;
import triggers.Trigger;
import filetype.FileTypeResolver;
import util.ZipUtil;
import widget.ResultCallback;
import widget.ScrollListener;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.CRCUtil;
import org.json.JSONObject;

public class CallbackAdapter implements
        ResultConsumer,
        DialogCallback,
        SearchView.OnQueryTextListener,
        ResultCallback,
        CompletionListener,
        BundleCallback,
        NetworkCallback,
        EventListener,
        ActivityResultCallback<Object>,
        PagerListener,
        ScrollListener,
        AnimatedValue,
        ResultContinuation,
        Trigger,
        I3_2 {
    /**
     * In onActivityResult, 11 handles permission results and any other value handles billing
     * results. The constructors set this to the caller's value, to 9 or to 6.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so calling a callback that does not match
     * the stored object throws ClassCastException.
     */
    public Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 16 leaves target null. Every other kind gets a fresh AdRequestBuilder with one test
     * device id preset, which applyEmulatorFlag may later remove.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                return;
            default:
                AdRequestBuilder builder = new AdRequestBuilder();
                this.target = builder;
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * The name argument is not stored. Kind is fixed at 9, and only the upload task is kept for
     * onResponse.
     */
    public CallbackAdapter(UploadTask uploadTask, String name) {
        this.kind = 9;
        this.target = uploadTask;
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        EventRecorder recorder = (EventRecorder) this.target;
        // A non-empty origin throws. Only a null or empty origin records the bundle as an
        // auto-sourced _err event stamped with the current wall-clock time.
        if (!TextUtils.isEmpty(str)) {
            ((AnalyticsRuntime) recorder.host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((AnalyticsRuntime) recorder.host).clock.getClass();
        recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onResult(Object obj) {
        // Dismisses the progress dialog if it is showing, reloads the file list, then shows the
        // result string as a short toast.
        String str = (String) obj;
        AllExtractedFilesListActivity allExtractedFilesListActivity = (AllExtractedFilesListActivity) this.target;
        Dialog dialog = allExtractedFilesListActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            allExtractedFilesListActivity.progressDialog.dismiss();
        }
        allExtractedFilesListActivity.refreshFiles();
        Toast.makeText(allExtractedFilesListActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fire() {
        ((PendingAction) this.target).execute();
    }

    /**
     * Only status, error and body are forwarded, and url and headers are dropped. The first
     * argument to handleResponse is always true.
     */
    @Override
    public void onResponse(String url, int status, IOException error, byte[] body, Map headers) {
        ((UploadTask) this.target).handleResponse(true, status, error, body);
    }

    /**
     * Marks the help screen as seen and the first run as done, opens the language screen and
     * finishes the help activity. onFinish and onDone do exactly the same.
     */
    @Override
    public void onSkip() {
        AppHelpActivity appHelpActivity = (AppHelpActivity) this.target;
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("AppHelpActivity", true).apply();
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("IsFirstTime", true).apply();
        appHelpActivity.startActivity(new Intent(appHelpActivity, (Class<?>) LanguageActivity.class));
        appHelpActivity.finish();
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 11:
                Map map = (Map) obj;
                // Keys and values both come from the same map, so permission i lines up with
                // result i by the map's iteration order.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList granted = new ArrayList(map.values());
                int[] grantResults = new int[granted.size()];
                for (int i = 0; i < granted.size(); i++) {
                    // Each Boolean becomes a platform grant code. For example, {A=true, B=false}
                    // gives permissions [A, B] and results [PERMISSION_GRANTED,
                    // PERMISSION_DENIED].
                    grantResults[i] = ((Boolean) granted.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                FragmentHost host = (FragmentHost) this.target;
                // Pending requests are matched first in, first out. A result that arrives with
                // nothing pending is logged and dropped.
                PermissionRequest request = (PermissionRequest) host.pendingPermissionRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String who = request.who;
                // The fragment is looked up by its who key. If it no longer exists, the result is
                // logged and discarded rather than delivered.
                if (host.fragmentStore.findFragmentByWho(who) == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    return;
                }
                host.fragmentStore.findFragmentByWho(who).onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                return;
            default:
                ActivityResult outcome = (ActivityResult) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                proxyBillingActivityV2.getClass();
                Intent data = outcome.data;
                int responseCode = com.google.android.gms.internal.play_billing.o_2.b(data, "ProxyBillingActivityV2").b;
                // When a result receiver is set, it gets the response code and the returned
                // intent's extras, or null extras when no intent came back.
                ResultReceiver resultReceiver = proxyBillingActivityV2.Q;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, data == null ? null : data.getExtras());
                }
                int resultCode = outcome.resultCode;
                // Anything other than RESULT_OK with response code 0 is logged, and the activity
                // finishes in every case.
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }
                // The activity finishes whether or not the result was logged as unsuccessful.
                proxyBillingActivityV2.finish();
                return;
        }
    }

    @Override
    public boolean onQueryTextChange(String str) {
        FileDetailAdapter fileDetailAdapter = ((MyCompressFilesActivity) this.target).adapter;
        // With no adapter yet, the query is ignored. onQueryTextSubmit behaves the same way.
        if (fileDetailAdapter != null) {
            // A new FileFilter in mode 4 is built for every keystroke, so no filter state carries
            // over between queries.
            new FileFilter(fileDetailAdapter, 4).filter(str);
        }
        return true;
    }

    @Override
    public void onPageSelected(int i) {
    }

    /**
     * Bridges a finished AsyncOperation to the coroutine continuation held in target, so the
     * suspended caller resumes exactly once.
     */
    @Override
    public void onCompleted(AsyncOperation operation) {
        Exception failure = operation.failure();
        // A failure takes precedence over cancellation. It is wrapped and passed to resumeWith, not
        // to cancel.
        if (failure == null) {
            if (operation.canceled) {
                ((CancellableContinuation) this.target).cancel(null);
                return;
            } else {
                ((CancellableContinuation) this.target).resumeWith(operation.result());
                return;
            }
        }
        ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(failure));
    }

    @Override
    public KeyframeAnimation createAnimation() {
        List list = (List) this.target;
        // The first keyframe alone picks the animation type: a static first keyframe gives a
        // PointAnimation, and otherwise a PathAnimation is built. An empty list throws
        // IndexOutOfBoundsException.
        return ((Keyframe) list.get(0)).isStatic() ? new PointAnimation(1, list) : new PathAnimation(list);
    }

    @Override
    public void onFinish() {
        AppHelpActivity appHelpActivity = (AppHelpActivity) this.target;
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("AppHelpActivity", true).apply();
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("IsFirstTime", true).apply();
        appHelpActivity.startActivity(new Intent(appHelpActivity, (Class<?>) LanguageActivity.class));
        appHelpActivity.finish();
    }

    /**
     * Forwards the bundle unchanged as an _ae event under the clx origin.
     */
    @Override
    public void onResult(Bundle bundle) {
        ((EventConnectorImpl) this.target).sendEvent("clx", "_ae", bundle);
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        FileDetailAdapter fileDetailAdapter = ((MyCompressFilesActivity) this.target).adapter;
        if (fileDetailAdapter != null) {
            new FileFilter(fileDetailAdapter, 4).filter(str);
        }
        return true;
    }

    /**
     * Fetches settings over HTTP. When the response parses to JSON, it caches the settings with
     * their expiry, saves the instance id, publishes them to currentSettings and completes the
     * pending source. After an IOException none of this happens, yet a completed null operation is
     * still returned.
     */
    @Override
    public AsyncOperation then(Object obj) {
        SettingsLoader loader = (SettingsLoader) this.target;
        com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver spiCall = (com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver) loader.spiCall;
        com.google.android.gms.internal.ads.SettingsRequest request = (com.google.android.gms.internal.ads.SettingsRequest) loader.request;
        String url = (String) spiCall.first;
        JSONObject jSONObject;
        try {
            HashMap queryParams = com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver.getQueryParamsFor(request);
            ((RequestFactory) spiCall.second).getClass();
            // The GET request is assembled by hand: url, the query parameters derived from the
            // request, and a fresh header map that gets the fixed headers before applyHeadersTo
            // runs.
            HttpGetRequest httpRequest = new HttpGetRequest();
            httpRequest.url = url;
            httpRequest.queryParams = queryParams;
            httpRequest.headers = new HashMap<>();
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/19.0.1");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver.applyHeadersTo(httpRequest, request);
            String requestMessage = "Requesting settings from " + url;
            // Query parameters are logged only at verbose.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            // An IOException from building or executing the request leaves jSONObject null, so
            // nothing is cached, saved or published.
            jSONObject = spiCall.handleResponse(httpRequest.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            jSONObject = null;
        }
        if (jSONObject != null) {
            Settings settings = ((com.facebook.ads.MultiPurposeCallback) loader.parser).parseSettings(jSONObject);
            long expiresAt = settings.expiresAt;
            SettingsCache cache = (SettingsCache) loader.cache;
            cache.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter writer = null;
            try {
                // The parsed expiry is written into the JSON before saving, so the cache file
                // carries expires_at alongside the server fields.
                jSONObject.put("expires_at", expiresAt);
                writer = new FileWriter((File) cache.cacheFile);
                writer.write(jSONObject.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // The writer may still be null if FileWriter construction failed. closeQuietly is
                // called either way so that any opened file is released.
                IoUtils.closeQuietly(writer, "Failed to close settings writer.");
            }
            SettingsLoader.logSettings("Loaded settings: ", jSONObject);
            String instanceId = (String) request.instanceId;
            SharedPreferences.Editor edit = ((Context) loader.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            // The instance id used for this request is saved under existing_instance_identifier in
            // a private preferences file.
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            ((AtomicReference) loader.currentSettings).set(settings);
            ((OperationSource) ((AtomicReference) loader.pendingSource).get()).trySet(settings);
        }
        return TaskHelpers.completed(null);
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override
    public List getKeyframes() {
        return (List) this.target;
    }

    @Override
    public void r(J3_2 j3) {
        ((Yd) this.target).c(j3);
    }

    @Override
    public void onDone() {
        AppHelpActivity appHelpActivity = (AppHelpActivity) this.target;
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("AppHelpActivity", true).apply();
        PreferenceManager.getDefaultSharedPreferences(appHelpActivity).edit().putBoolean("IsFirstTime", true).apply();
        appHelpActivity.startActivity(new Intent(appHelpActivity, (Class<?>) LanguageActivity.class));
        appHelpActivity.finish();
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.target;
        // Static only with exactly one keyframe that is itself static. An empty list returns false
        // without reaching get(0), thanks to the short-circuit.
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    // Encrypted entries need a supported method and a password; otherwise the encryption settings
    // are cleared.
    public static void validateOptions(ZipParameters parameters) throws ZipError {
        // Only methods 0 and 8 pass, and the level range is checked only for method 8. For
        // example, level 10 with method 8 throws, while level 10 with method 0 passes.
        if (parameters.compressionMethod != 0 &&
                parameters.compressionMethod != 8) {
            throw new ZipError("unsupported compression type");
        }

        if (parameters.compressionMethod == 8) {
            if (parameters.compressionLevel < 0 ||
                    parameters.compressionLevel > 9) {
                throw new ZipError("invalid compression level. compression level dor deflate should be in the range of 0-9");
            }
        }

        if (parameters.encryptFiles) {
            // An unsupported method gets its own message; a supported one needs a password.
            if (parameters.encryptionMethod != 0 &&
                    parameters.encryptionMethod != 99) {
                throw new ZipError("unsupported encryption method");
            }
            // Both a null password and a zero-length one are rejected.
            if (parameters.password == null || parameters.password.length <= 0) {
                throw new ZipError("input password is empty or null");
            }
            return;
        }
        // These parameters are modified in place: without encryption, the key strength and
        // encryption method are reset to -1 for the caller too.
        parameters.aesKeyStrength = -1;
        parameters.encryptionMethod = -1;
    }

    /**
     * Only a single-character string reaches the parser. Null, empty or longer text gives
     * UNINITIALIZED, so "1" is parsed but "10" is not. The state is wrapped with kind 6.
     */
    public static CallbackAdapter ofText(String text) {
        return new CallbackAdapter(
                TextUtils.isEmpty(text) || text.length() > 1
                        ? ConsentState.UNINITIALIZED
                        : ConsentParser.parse(text.charAt(0)),
                6
        );
    }

    public void addFilesToArchive(ArrayList files, ZipParameters zipParameters, ProgressMonitor progressTracker) throws ZipError {
        // An empty list is rejected before the model or any file is touched.
        if (files.size() <= 0) {
            throw new ZipError("no files to add");
        }

        ZipModel zipModel = (ZipModel) this.target;

        // A model with no end record gets a fresh one with disk numbers and central directory
        // offset at zero, so a new archive starts writing at offset 0.
        if (zipModel.endOfCentralDirRecord == null) {
            EndOfCentralDirRecord end = new EndOfCentralDirRecord();
            end.signature = 101010256L;
            end.diskNumber = 0;
            end.centralDirStartDisk = 0;
            end.centralDirOffset = 0L;
            zipModel.endOfCentralDirRecord = end;
        }

        ZipOutputWriter outputWriter = null;
        FileInputStream fileInputStream = null;
        try {
            validateOptions(zipParameters);
            // Existing entries with the same names as the new files are removed before anything is
            // written.
            updateFileHeaders(files, zipParameters, progressTracker);

            boolean zipExists = ZipUtil.fileExists(zipModel.zipFilePath);
            SplitFileWriter splitFileWriter = new SplitFileWriter(
                    new File(zipModel.zipFilePath),
                    zipModel.splitLength
            );
            outputWriter = new ZipOutputWriter(splitFileWriter, zipModel);

            // For an existing archive, writing resumes at the old central directory offset, so new
            // entries are written from that position onward.
            if (zipExists) {
                EndOfCentralDirRecord endOfCentralDirectoryRecord = zipModel.endOfCentralDirRecord;

                if (endOfCentralDirectoryRecord == null) {
                    throw new ZipError("invalid end of central directory record");
                }

                splitFileWriter.file.seek(
                        endOfCentralDirectoryRecord.centralDirOffset
                );
            }

            byte[] readBuff = new byte[4096];
            int readLen = -1;

            for (int i = 0; i < files.size(); i++) {
                progressTracker.getClass();
                // Each file gets its own copy of the parameters, so the per-file changes below
                // never leak into the next file or back to the caller.
                ZipParameters zipParameters2 = (ZipParameters) zipParameters.clone();
                ((File) files.get(i)).getAbsolutePath();
                if (!((File) files.get(i)).isDirectory()) {
                    if (zipParameters2.encryptFiles) {
                        // For encryption method 0, the file's CRC is computed up front and stored
                        // in sourceCrc before the entry is opened.
                        if (zipParameters2.encryptionMethod == 0) {
                            zipParameters2.sourceCrc = (int) CRCUtil.computeFileCRC(((File) files.get(i)).getAbsolutePath(), progressTracker);
                        }
                    }
                    File file = (File) files.get(i);
                    if (file == null) {
                        throw new ZipError("input file is null, cannot calculate file length");
                    }
                    // Empty files are stored with method 0. For example, a 0-byte file is never
                    // deflated even if the caller chose method 8.
                    if ((file.isDirectory() ? -1L : file.length()) == 0L) {
                        zipParameters2.compressionMethod = 0;
                    }
                }

                outputWriter.putNextEntry((File) files.get(i), zipParameters2);

                // A directory gets an entry header with no data and is closed at once.
                if (((File) files.get(i)).isDirectory()) {
                    outputWriter.closeEntry();
                    continue;
                }

                fileInputStream = new FileInputStream((File) files.get(i));
                // The file is copied in 4096-byte chunks, and progress advances by the bytes
                // actually read. For example, a 10000-byte file writes 4096, 4096 and then 1808.
                while ((readLen = fileInputStream.read(readBuff)) != -1) {
                    outputWriter.write(readBuff, 0, readLen);
                    progressTracker.updateWorkCompleted(readLen);
                }

                outputWriter.closeEntry();
                fileInputStream.close();
            }
            outputWriter.finish();
            progressTracker.setState(ProgressMonitor.STATE_READY);
        } catch (ZipError e) {
            progressTracker.setState(ProgressMonitor.STATE_READY);
            throw e;
        } catch (Exception e) {
            progressTracker.setState(ProgressMonitor.STATE_READY);
            throw new ZipError(e);
        } finally {
            // Both streams are closed on every path, and errors while closing are ignored so they
            // cannot mask the original exception.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignore) {
                }
            }
            if (outputWriter != null) {
                try {
                    outputWriter.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * For each file, looks up an existing header under its entry name and removes that entry
     * through ArchiveEditor. A null model or an empty central directory makes the whole call a
     * no-op.
     */
    public void updateFileHeaders(ArrayList files, ZipParameters zipParameters, ProgressMonitor progressTracker) throws ZipError {
        ZipModel zipModel = (ZipModel) this.target;

        if (zipModel == null
                || zipModel.centralDirectory == null
                || zipModel.centralDirectory.fileHeaders == null
                || zipModel.centralDirectory.fileHeaders.size() <= 0) {
            return;
        }

        RandomAccessFile file = null;
        try {
            for (int i = 0; i < files.size(); i++) {
                String fileNameForHeader = ZipUtil.entryNameFor(
                        ((File) files.get(i)).getAbsolutePath()
                );
                if (!ZipUtil.hasText(fileNameForHeader)) {
                    throw new ZipError("file name is null, cannot determine file header for fileName: "
                            + fileNameForHeader);
                }

                FileHeader fileHeader = ZipUtil.findFileHeader(zipModel, fileNameForHeader);

                // Two fallback spellings are tried. For example, "dir/sub\\f.txt" is first tried
                // as "dir/sub/f.txt", then as "dir\\sub\\f.txt".
                if (fileHeader == null) {
                    String alternateName = fileNameForHeader.replaceAll("\\\\", "/");
                    fileHeader = ZipUtil.findFileHeader(zipModel, alternateName);
                    if (fileHeader == null) {
                        alternateName = alternateName.replaceAll("/", "\\\\");
                        fileHeader = ZipUtil.findFileHeader(zipModel, alternateName);
                    }
                }

                // A file with no existing entry is left alone and simply added later as a new
                // entry.
                if (fileHeader == null) {
                    continue;
                }

                if (file != null) {
                    file.close();
                    file = null;
                }

                progressTracker.getClass();

                // The archive file is opened lazily, only after at least one matching entry has
                // been removed.
                Map fileHeaderPairValue = ArchiveEditor.removeEntry(zipModel, fileHeader, progressTracker);
                if (file == null) {
                    file = openOutputFile();
                }
                // The removal result may carry the central directory offset as a string. A
                // non-numeric value aborts with ZipError, and a non-negative value moves the file
                // pointer there.
                if (fileHeaderPairValue.get("offsetCentralDir") != null) {
                    long offsetCentralDir = -1;
                    try {
                        offsetCentralDir = Long.parseLong((String) fileHeaderPairValue.get("offsetCentralDir"));
                    } catch (NumberFormatException e) {
                        throw new ZipError("NumberFormatException while parsing offset central directory. Cannot update already existing file header");
                    } catch (Exception e) {
                        throw new ZipError("Error while parsing offset central directory. Cannot update already existing file header");
                    }

                    if (offsetCentralDir >= 0) {
                        file.seek(offsetCentralDir);
                    }
                }
            }
        } catch (IOException e) {
            throw new ZipError(e);
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Rejects a path without text, creates any missing parent directories, and opens the archive
     * read-write. A FileNotFoundException is rewrapped as ZipError.
     */
    public RandomAccessFile openOutputFile() throws ZipError {
        String outPath = ((ZipModel) this.target).zipFilePath;
        if (!ZipUtil.hasText(outPath)) {
            throw new ZipError("invalid output path");
        }

        try {
            File zipFile = new File(outPath);
            if (!zipFile.getParentFile().exists()) {
                zipFile.getParentFile().mkdirs();
            }
            return new RandomAccessFile(zipFile, "rw");
        } catch (FileNotFoundException e) {
            throw new ZipError(e);
        }
    }

    /**
     * Stores the bundle in the builder's extras under the adapter's class name. When the bundle
     * sets _emulatorLiveAds, the test device id preset by the constructor is removed.
     */
    public void applyEmulatorFlag(Bundle bundle) {
        AdRequestBuilder builder = (AdRequestBuilder) this.target;
        builder.getClass();
        String className = AdMobAdapter.class.getName();
        Bundle extras = builder.extras;
        extras.putBundle(className, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class)
                && bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    // Picks the log channel for the level, then formats by the number of arguments.
    public void logEvent(int levelCode, String message, List args, boolean monitored, boolean plain) {
        // Level 1 maps to debug, 2 to error, 3 to warning and 4 to verbose; anything else goes to
        // info. For error and warning, monitored picks the monitored channel and plain the plain
        // one; neither picks not-monitored.
        int level = LogLevelSwitch.ordinalMap[FileTypeResolver.ordinalOf(levelCode)];
        eb logger;
        MeasurementService service = (MeasurementService) this.target;
        switch (level) {
            case (1):
                logger = service.logs().debug;
                break;
            case (2): {
                LogChannels channels = service.logs();
                if (monitored) {
                    logger = channels.errorMonitored;
                } else if (plain) {
                    logger = channels.error;
                } else {
                    logger = channels.errorNotMonitored;
                }
                break;
            }
            case (3): {
                LogChannels channels = service.logs();
                if (monitored) {
                    logger = channels.warningMonitored;
                } else if (plain) {
                    logger = channels.warning;
                } else {
                    logger = channels.warningNotMonitored;
                }
                break;
            }
            case (4):
                logger = service.logs().verbose;
                break;
            default:
                logger = service.logs().info;
                break;
        }
        // One to three arguments pick the matching overload, with the message last for one or two
        // arguments and first for three. Zero or more than three arguments log only the message,
        // so four arguments are all dropped.
        switch (args.size()) {
            case (1):
                logger.f(args.get(0), message);
                break;
            case (2):
                logger.e(args.get(0), args.get(1), message);
                break;
            case (3):
                logger.h(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.g(message);
                break;
        }
    }
}
