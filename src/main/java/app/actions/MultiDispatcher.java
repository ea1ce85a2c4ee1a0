/*
 * Routes many unrelated callback interfaces through one class, and the stored `kind` and `target`
 * decide what each callback does. Each method casts `target` to the type it expects, so a caller
 * must pair a method with a constructor that stored that type, or a ClassCastException follows.
 * The methods cover analytics session start and consent-string encoding, latch signalling for task
 * completion, crash breadcrumbs and the cached-settings file, cascading popup menus, and result
 * handling for file-list screens, fragments, the billing proxy activity and overlay events. `kind`
 * is fixed at construction. `target` is set there too, but `onRegistered` can replace it later.
 */
package app.actions;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.PositiveButtonListener;
import com.google.android.gms.internal.ads.FragmentStore;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;

import androidx.activity.result.ActivityResultCallback;
import activityresult.ActivityResult;
import adstats.AdLoadReporter;
import app.ads.DialogCallback;
import app.callback.KeyedBundleCallback;
import app.filelist.FileDetailAdapter;
import appcompat.WindowHost;
import purchases.ProductDetails;
import breadcrumbs.BreadcrumbSource;
import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import crash.IoUtils;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;
import crash.WriteLogTask;
import flags.FlagRegistry;
import fragments.ChildHost;
import fragments.FragmentRegistry;
import fragments.LaunchRecord;
import androidx.fragment.app.Fragment;
import fragments.MenuProviderEntry;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.MeasurementBridge;
import measurement.MeasurementClient;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.SessionController;
import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.PopupMenuInfo;
import overlay.OverlayEventDispatcher;
import app.rx.functions.ResultConsumer;
import runnables.DeferredCall;
import settings.SettingsSource;
import storage.FileStore;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import widget.MenuHoverListener;
import widget.MenuItemClickHandler;
import widget.MenuItemListener;
import widget.OverflowPresenter;
import wrappers.CallbackWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Constructors fix the pairing: kind 5 holds a ConsentType EnumMap, 6 a measurement client, 17 a
 * one-count CountDownLatch, 18 the settings cache File, 20 the object read by getFirstEntryId; the
 * two-argument constructor lets the caller choose both.
 */
public final class MultiDispatcher implements ResultConsumer, DialogCallback, KeyedBundleCallback, BreadcrumbSource, EventLogger, MenuHoverListener, ActivityResultCallback<Object>, MenuCallback, SuccessListener, FailureListener, CancelListener, Yu {
    // kind selects which wrapped object each callback works on
    public final int kind; public Object target;
    /**
     * Copies the given entries into a new map keyed by ConsentType, so later setConsent calls
     * change this map and leave the caller's map as it was.
     */
    public MultiDispatcher(EnumMap enumMap) { kind = 5; EnumMap consentMap = new EnumMap(ConsentType.class); target = consentMap; consentMap.putAll(enumMap); }
    /**
     * Rejects a null client at construction, so the failure shows up here and not at a later cast.
     */
    public MultiDispatcher(MeasurementClient client) { kind = 6; Objects.requireNonNull(client); target = client; }
    /**
     * Only the file path is built here. Nothing is read until readCachedSettings runs.
     */
    public MultiDispatcher(FileStore fileStore) { kind = 18; target = new File((File) fileStore.filesDir, "com.crashlytics.settings.json"); }
    /**
     * Must run on the worker thread after the controller is initialized, because both checks come
     * first. A timeout marks a pending session and resets engagement. The new time is then
     * recorded, and any pending session starts.
     */
    public void onAppStart(boolean flag, long timeMillis) {
        SessionController controller = (SessionController) target;
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        // The timeout test runs before lastSessionTime is overwritten with timeMillis, so it sees
        // the value stored by the previous call.
        if (controller.prefs().isSessionTimedOut(timeMillis)) {
            controller.prefs().startNewSession.set(true);
            ((MeasurementService) controller.host).engagement().reset();
        }
        controller.prefs().lastSessionTime.set(timeMillis);
        // The flag may still be true from an earlier checkForeground that ran in the background,
        // so a deferred session starts here as well.
        if (controller.prefs().startNewSession.get()) {
            startSession(timeMillis);
        }
    }
    /**
     * Uses the wall clock. On timeout it always marks a new session as pending, but it starts one
     * only when the process is in the foreground; otherwise the pending flag waits for onAppStart.
     */
    public void checkForeground() {
        SessionController controller = (SessionController) target;
        controller.checkOnWorkerThread();
        MeasurementPrefs prefs = controller.prefs();
        MeasurementService service = (MeasurementService) controller.host;
        // getClass() here only throws a NullPointerException if clock is null; the time itself
        // comes from System.currentTimeMillis().
        service.clock.getClass();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            controller.prefs().startNewSession.set(true);
            // getMyMemoryState fills in the importance of the calling process, which the check
            // below reads.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // A session starts at once only while the process is in the foreground.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                controller.log().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }
    /**
     * Returns true only when appId is empty and the logger accepts level 3; any non-empty appId
     * gives false.
     */
    public boolean isReady() {
        MeasurementService service = (MeasurementService) target;
        if (TextUtils.isEmpty(service.appId)) {
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Casts element 0 of the stored object to ProductDetails and returns its id; target is what
     * the kind-20 constructor stored.
     */
    public String getFirstEntryId() {
        return ((ProductDetails) ((com.google.android.gms.internal.play_billing.e_2) target).get(0)).getId();
    }
    /**
     * Does nothing when the service is disabled. Otherwise it records the time, stores the session
     * id as a user property and in prefs, clears the pending flag, and logs the session-start
     * event.
     */
    public void startSession(long timeMillis) {
        SessionController controller = (SessionController) target;
        controller.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) controller.host;
        if (!service.isEnabled()) {
            return;
        }
        controller.prefs().lastSessionTime.set(timeMillis);
        service.clock.getClass();
        // elapsedRealtime feeds only the verbose log line; the session id comes from timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        controller.log().verbose.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
        // Whole seconds of the given time, truncated: 5_432_100 ms gives id 5432, and 5_432_999 ms
        // gives the same id.
        long sessionId = timeMillis / 1000;
        controller.events().setUserProperty(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
        controller.prefs().sessionId.set(sessionId);
        // Clearing the flag stops onAppStart from starting a second session until a later timeout
        // sets it again.
        controller.prefs().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        controller.events().logEvent(timeMillis, bundle, "auto", "_s");
        // The referrer event is logged only when a non-empty referrer is stored, and always after
        // the session-start event.
        String referrer = controller.prefs().referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            controller.events().logEvent(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }
    /**
     * With the kind-17 latch of count one, whichever of success, failure or cancel arrives first
     * releases the waiter; later countDown calls do nothing once the count is zero.
     */
    @Override
    public void onFailure(Exception exc) {((CountDownLatch) target).countDown();}
    @Override
    public void onSuccess(Object result) {((CountDownLatch) target).countDown();}
    @Override
    public void onCanceled() {((CountDownLatch) target).countDown();}
    @Override
    public void logEvent(String appId, String eventName, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementBridge bridge = (MeasurementBridge) target;
        if (empty) {
            MeasurementService service = bridge.service;
            if (service != null) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureInitialized(logger);
                logger.error.logWithArg(eventName, "AppId not known when logging event");
                return;
            }
        } else {
            bridge.scheduler().post(new DeferredCall(this, appId, eventName, params));
        }
    }
    @Override
    public void refreshView()  {
        switch (kind) {
            case 1:
            { ArchiveLoadTask loadTask = (ArchiveLoadTask) target; MyCompressFilesActivity listActivity = (MyCompressFilesActivity) loadTask.activity; listActivity.recyclerView.setLayoutManager(new GridLayoutManager(listActivity, 1)); listActivity.recyclerView.setAdapter(listActivity.adapter = new FileDetailAdapter(listActivity)); FileDetailAdapter adapter = listActivity.adapter; adapter.items = adapter.allItems = listActivity.files; adapter.notifyDataSetChanged(); if (listActivity.adapter.items.size() < 1) { listActivity.progressLayout.setVisibility(View.VISIBLE); listActivity.findViewById(R.id.noFoundLayout).setVisibility(View.VISIBLE); } if (!listActivity.isFinishing()) { listActivity.progressLayout.setVisibility(View.GONE); listActivity.dismissProgress(); } }
            break;
            default:
            { ((Splash_activity) target).openNextScreen();}
            break;
        }
    }
    @Override
    public void refreshList() {
        switch (kind) {
            case 1:
            { ArchiveLoadTask loadTask = (ArchiveLoadTask) target; MyCompressFilesActivity listActivity = (MyCompressFilesActivity) loadTask.activity; listActivity.recyclerView.setLayoutManager(new GridLayoutManager(listActivity, 1)); listActivity.recyclerView.setAdapter(listActivity.adapter = new FileDetailAdapter(listActivity)); FileDetailAdapter adapter = listActivity.adapter; adapter.items = adapter.allItems = listActivity.files; adapter.notifyDataSetChanged(); if (listActivity.adapter.items.size() < 1) { listActivity.progressLayout.setVisibility(View.VISIBLE); listActivity.findViewById(R.id.noFoundLayout).setVisibility(View.VISIBLE); } if (!listActivity.isFinishing()) {listActivity.progressLayout.setVisibility(View.GONE);listActivity.dismissProgress();} }
            break;
            default:
            { ((Splash_activity) target).openNextScreen();}
            break;
        }
    }
    @Override
    public void refreshData() {
        switch (kind) {
            case 1:
            { ArchiveLoadTask loadTask = (ArchiveLoadTask) target; MyCompressFilesActivity listActivity = (MyCompressFilesActivity) loadTask.activity; listActivity.recyclerView.setLayoutManager(new GridLayoutManager(listActivity, 1)); listActivity.recyclerView.setAdapter(listActivity.adapter = new FileDetailAdapter(listActivity)); FileDetailAdapter adapter = listActivity.adapter; adapter.items = adapter.allItems = listActivity.files; adapter.notifyDataSetChanged(); if (listActivity.adapter.items.size() < 1) { listActivity.progressLayout.setVisibility(View.VISIBLE); listActivity.findViewById(R.id.noFoundLayout).setVisibility(View.VISIBLE); } if (!listActivity.isFinishing()) { listActivity.progressLayout.setVisibility(View.GONE); listActivity.dismissProgress(); } }
            break;
            default:
            { ((Splash_activity) target).openNextScreen();}
            break;
        }
    }
    public void flushLogs() {
        ((ChildHost) target).childManager.flush();
    }

    /**
     * Keeps only the adapter's inner target, cast to the type getFirstEntryId reads.
     */
    public MultiDispatcher(com.facebook.ads.MultiPurposeCallback adSource) { kind = 20; target = (com.google.android.gms.internal.play_billing.e_2) adSource.target;}
    /**
     * Stores obj as given with no type check; a mismatch with kind shows up only when a callback
     * casts target.
     */
    public MultiDispatcher(Object obj, int kind) { this.kind = kind;target = obj;}


    @Override
    public String toString() {
        switch (kind) {
            case 5:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }


    /**
     * Reverses toString. The string must start with '1' and be longer than the number of types;
     * otherwise an empty kind-5 map is returned. With two types, "1ab" is parsed, while "1a" is
     * too short and gives an empty map. Characters after the last type are ignored, and a null
     * string throws from length().
     */
    public static MultiDispatcher parseConsentString(String str)  {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            int index = 1;
            for (ConsentType type : ConsentType.values()) {
                // Index starts at 1 to skip the leading '1' and moves forward one character per
                // type.
                int nextIndex = index + 1;
                char charAt = str.charAt(index);
                ConsentSource[] values = ConsentSource.values();
                int length = values.length;
                int sourceIndex = 0;
                ConsentSource source;
                // Linear search over ConsentSource values; the first value whose code matches
                // wins, and an unmatched character becomes UNSET.
                while (true) {
                    if (sourceIndex >= length) {
                        source = ConsentSource.UNSET;
                        break;
                    }
                    source = values[sourceIndex];
                    if (source.code == charAt) {
                        break;
                    }
                    sourceIndex++;
                }
                enumMap.put(type, source);
                index = nextIndex;
            }
            return new MultiDispatcher(enumMap);
        }
        return new MultiDispatcher(5);
    }

    /**
     * Overwrites any earlier source for the type; target must be the kind-5 EnumMap.
     */
    public void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) target).put(type, source);
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code
     * stores UNSET, which still replaces an earlier source.
     */
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) target).put(type, source);
    }

    @Override
    public void onResult(Object obj) {
        switch (kind) {
            case 0:
                MyCompressFilesActivity activity = (MyCompressFilesActivity) target;
                // FLAG_KEEP_SCREEN_ON is set during extraction. Result codes not listed below keep
                // the default error message.
                activity.dismissProgress();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Built before the switch, but only the success dialog's positive button uses it.
                Intent intent = new Intent(activity, AllExtractedFilesListActivity.class);
                int messageRes = R.string.defaultLocalizedError;
                // Code 0 returns after showing the dialog. For example, 7 toasts the low-space
                // message, and an unlisted code such as 3 toasts the default error.
                switch (((Integer) obj)) {
                    case 0:
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("File is Successfully Extracted.");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Open Folder", new PositiveButtonListener(activity, intent, 3));
                        builder.setNegativeButton("No", new CancelOrDismissListener(17));
                        builder.create().show();
                        return;
                    case 1:
                        messageRes = R.string.quotaDenied;
                        break;
                    case 2:
                        messageRes = R.string.passwordRequiredToCompress;
                        break;
                    case 7:
                        messageRes = R.string.lessAvaliableSpace;
                        break;
                    case 8:
                        messageRes = R.string.compressFiledError;
                        break;
                    case 255:
                        messageRes = R.string.cancelled;
                        break;
                }
                // Reached for every nonzero code, listed or not.
                Toast.makeText(activity, activity.getString(messageRes), Toast.LENGTH_SHORT).show();
                return;
            default:
                ShowAllFilesListActivity activity2 = (ShowAllFilesListActivity) target;
                // Hiding is skipped while the activity is finishing, but the dialog for the code
                // is requested either way.
                if (!activity2.isFinishing()) {
                    activity2.hideProgressDialog();
                }
                activity2.showDialogWithType(((Integer) obj).intValue());
                return;
        }
    }

    /**
     * Only kinds 5 and 17 get a target here. Any other kind starts with a null target until
     * onRegistered or nothing sets one.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new EnumMap<>(ConsentType.class);
                return;
            case 17:
                target = new CountDownLatch(1);
                return;
            default:
                return;
        }
    }
    @Override
    final public void onMenuClosed(MenuBuilder menu) {
        switch (kind) {
            case 14:
                MenuCallback callback = null; // ActionMenuView keeps its menu callback private
                if (callback != null) {
                    callback.onMenuClosed(menu);
                    break;
                }
                break;
            default:
                // Other kinds expect target to be a Toolbar; the overflow state is read before any
                // close notification is sent.
                Toolbar toolbar = (Toolbar) target;
                boolean overflowShowing = toolbar.isOverflowMenuShowing();
                if (!overflowShowing) {
                    Iterator it = new CopyOnWriteArrayList().iterator();
                    while (it.hasNext()) {
                        ((MenuProviderEntry) it.next()).owner.dispatchMenuClosed();
                    }
                }
                MenuCallback toolbarCallback = null; // Toolbar keeps its menu callback private
                if (toolbarCallback != null) {
                    toolbarCallback.onMenuClosed(menu);
                    break;
                }
                break;
        }
    }

    @Override
    final public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (kind) {
            case 14:
                MenuItemClickHandler clickHandler = null; // ActionMenuView keeps its click listener private
                if (clickHandler == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((com.facebook.ads.MultiPurposeCallback) clickHandler).target;
                boolean handled = false;
                Iterator it = new CopyOnWriteArrayList().iterator();
                while (it.hasNext()) {
                    if (((MenuProviderEntry) it.next()).owner.dispatchItemSelected()) {
                        handled = true;
                        break;
                    }
                }
                MenuItemListener listener = null; // Toolbar keeps its click listener private
                // The selection counts as handled when a provider entry took it, or when the
                // listener's window callback accepted it for feature id 0.
                if (handled || (listener != null && ((WindowHost) ((CallbackWrapper) listener).delegate).callback.onMenuItemSelected(0, menuItem))) {return true;}
                return false;
            default:
                MenuCallback callback = null; // Toolbar keeps its menu callback private
                return callback != null && callback.onMenuItemSelected(menu, menuItem);

        }
    }

    @Override
    public void onKeyedResult(String str, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler != null) {
            try {
                String format = String.format("$A$:%s", new Object[]{buildEventJson(str, bundle)});
                CrashCore core = handler.core;
                core.getClass();
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();
                WriteLogTask task = new WriteLogTask(controller, elapsed, format);
                controller.worker.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onRegistered(BreadcrumbHandler handler) {
        target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Yields a string like {"name":"purchase","parameters":{"value":3}}. Each bundle key becomes a
     * parameter, and a key whose value is null is left out, because JSONObject.put with null
     * removes the key.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", parameters);
        return jSONObject.toString();
    }

    @Override
    public void onActivityResult(Object result) {
        int kind = this.kind;
        ActivityResult resultData = (ActivityResult) result;
        switch (kind) {
            case 12: {
                FragmentRegistry registry = (FragmentRegistry) this.target;
                LaunchRecord record = (LaunchRecord) registry.pendingLaunches.pollFirst();
                if (record == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    FragmentStore store = registry.fragmentStore;
                    String who = record.fragmentWho;
                    Fragment fragment = store.findFragmentByWho(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                    } else {
                        int resultCode = resultData.resultCode;
                        fragment.onActivityResult(record.requestCode, resultCode, resultData.data);
                    }
                }
                break;
            }
            default:
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
                activity.getClass();
                Intent data = resultData.data;
                // The value pulled from the result intent is both sent to the receiver as its
                // result code and logged as billing's responseCode.
                int b = com.google.android.gms.internal.play_billing.o_2.b(data, "ProxyBillingActivityV2").b;
                ResultReceiver receiver = activity.P;
                if (receiver != null) {
                    receiver.send(b, data == null ? null : data.getExtras());
                }
                int resultCode = resultData.resultCode;
                // Only a result that is not RESULT_OK, or a nonzero response code, is logged; in
                // both cases the activity still finishes.
                if (resultCode != Activity.RESULT_OK || b != 0) {
                    com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", new StringBuilder("Alternative billing only dialog finished with resultCode ").append(resultCode).append(" and billing's responseCode: ").append(b).toString());
                }
                activity.finish();
                break;

        }
    }

    @Override
    final public void e(int ev, long startWallMs) {((AdLoadReporter) target).tracker.reportLatency(ev, System.currentTimeMillis() - startWallMs);
    }

    @Override
    final public void h(int code, long startMillis, String message) {
        ((AdLoadReporter) target).tracker.reportError(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    final public void removeCallbacks(MenuBuilder menu, MenuEntry entry) { ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);}
    @Override
    final public void scheduleDelayedOpen(MenuBuilder menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((PopupMenuInfo) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            PopupMenuInfo nextInfo = nextIndex < arrayList.size() ? (PopupMenuInfo) arrayList.get(nextIndex) : null;
            DeferredCall call = new DeferredCall(this, nextInfo, entry, menu, 14, false);
            popup.handler.postAtTime(call, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Synchronized on the controller, so concurrent uncaught exceptions are handled one at a time.
     * The thread blocks until the submitted task finishes or times out. Failures are logged and
     * not rethrown.
     */
    public void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable th) {
        CrashController controller = (CrashController) target;
        synchronized (controller) {
            String concat = "Handling uncaught exception \"".concat(String.valueOf(th)).concat("\" from thread ").concat(thread.getName());
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", concat, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.worker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsSource));
            try {
                TaskUtils.awaitResult(task);
            } catch (TimeoutException e2) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Returns null when the file is missing, cannot be read or does not parse as JSON. target must
     * be the kind-18 settings File.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(IoUtils.readFully(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the missing-file path, where the stream is still null.
            IoUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    public void handleOverlayEvent(OverlayEvent event) {
        // Stores a non-empty token first, unless the flag reads true, and then maps the code to an
        // event. 8157 clears all overlay state without dispatching, so it also drops a token
        // stored by this same event. 8160 to 8162 dispatch a failure with the code as text, so
        // 8161 gives {"error":"8161"}. Unlisted codes are ignored.
        OverlayEventDispatcher dispatcher = (OverlayEventDispatcher) target;
        // getClass() only forces a NullPointerException when no dispatcher is stored.
        dispatcher.getClass();
        String token = event.token;
        if (!TextUtils.isEmpty(token)) {
            H7 flag = K7.ka;
            if (!(Boolean) FlagRegistry.instance.values.read(flag)) {
                dispatcher.overlayToken = token;
            }
        }
        int code = event.code;
        HashMap map;
        String eventName;
        switch (code) {
            case 8152:
                map = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                map = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                map = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                dispatcher.overlayToken = null;
                dispatcher.overlayData = null;
                dispatcher.overlayOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorMap = new HashMap<>();
                errorMap.put("error", String.valueOf(code));
                dispatcher.dispatchEvent(errorMap, "onLMDOverlayFailedToOpen");
                return;
            }
            default:
                return;
        }
        // Reached only by the three named open, click and close codes; each one dispatches an
        // empty map.
        dispatcher.dispatchEvent(map, eventName);
    }
}
