/*
 * Implements many interfaces so that one instance can be handed wherever any of them is expected,
 * and what each method can do depends on what the chosen constructor stored in target. Menu events
 * in b, h and p go to a MenuDelegate, CallbackDelegate or PanelHolder. c, f, l and s finish file
 * operations on the extracted-files and file-list screens. m, r and then serve billing and task
 * chains, and the remaining methods forward to settings, measurement, fragment, data-store and ad
 * objects. The only mutable shared state is target, and r overwrites it, so a later call expecting
 * the earlier type fails its cast.
 */
package com.facebook.ads;

import accessibility.ViewCallback;

import actionmenu.MenuDelegate;
import actionmenu.MenuHost;

import app.actions.CancelOrDismissListener;
import app.actions.ChoiceClickListener;
import app.actions.FileOperationTask;

import activityresult.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.OnEventListener;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import behavior.DismissListener;

import billing.DataCallback;
import billing.Request;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.PreferencesOrZipTask;
import com.google.android.gms.internal.ads.FragmentStore;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.ListenerRegistration;
import com.google.android.gms.internal.measurement.MeasurementSdkClient;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import config.Settings;
import config.SettingsJsonTransform;

import app.rx.functions.ResultConsumer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

import datastore.DataSource;

import delegates.CallbackDelegate;
import delegates.PanelHolder;

import app.ads.DialogCallback;

import app.filelist.FileListAdapter;

import kotlinx.coroutines.flow.Flow;

import androidx.fragment.app.Fragment;
import fragments.FragmentManagerState;
import fragments.PendingResult;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuPresenter;
import menu.SubMenuBuilder;

import org.json.JSONObject;

import preferences.DataWrapper;

import providers.ApplicationProvider;
import providers.ApplicationWrapper;
import providers.PendingValue;

import purchases.ListenerRequest;
import purchases.ProductDetails;

import settings.ResponseHandler;
import settings.SettingsDefaults;
import settings.SettingsFactory;
import settings.SettingsLoader;

import tasks.ExecutableCallback;
import tasks.ExecutionContext;

import util.Preconditions;

/**
 * Multi-purpose callback. Each constructor picks a selector kind and a target, and every method
 * casts target to the one type it needs and forwards to it. Only b, c, h and then branch on kind.
 * The rest assume target has their type, and a mismatch fails with ClassCastException.
 */
public final class MultiPurposeCallback implements AdViewParentApi, DataSource, DataCallback, ApplicationProvider, MenuCallback, MenuPresenter, ResultConsumer, DialogCallback, SettingsLoader, ActivityResultCallback<Object>, ExecutableCallback, MenuHost, ViewCallback, widget.MenuItemClickHandler {

    /**
     * The switches test only 4 in b and h, 8 in c and 15 in then; every other value takes each
     * method's default branch.
     */
    public final int kind;
    /**
     * Not final because r reassigns it. A null target passes a cast unharmed and fails with
     * NullPointerException only when first dereferenced.
     */
    public Object target;

    /**
     * kind = 24 matches no case label, so b, c, h and then take their default branches. target
     * starts as an empty ConcurrentHashMap.
     */
    public MultiPurposeCallback() {
        kind = 24;
        this.target = new ConcurrentHashMap();
        new AtomicInteger(0);
    }

    @Override
    public Object get() {
        // target's get must yield an Application; each call builds a new ApplicationWrapper around
        // it, so callers never share a wrapper.
        return new ApplicationWrapper((Application) ((ApplicationProvider) target).get());
    }

    @Override
    public void b(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // Case 4 hands only the menu to the CallbackDelegate and drops allMenusAreClosing; the
        // default path passes both arguments on to the MenuDelegate's callback.
        switch (kind) {
            case 4:
                ((CallbackDelegate) target).onMenuClosed(menuBuilder);
                return;
            default:
                // When a submenu closes, the whole tree is closed from its root before the
                // callback is told.
                if (menuBuilder instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
                }
                MenuCallback menuCallback = ((MenuDelegate) target).callback;
                // With no callback set, the close is absorbed here and nobody is told.
                if (menuCallback != null) {
                    menuCallback.b(menuBuilder, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public void c(Object obj) {
        String text;
        switch (kind) {
            // Worked case: code 7 is not 255, so messageId starts at result_done; it then passes
            // the tests against 0, 1 and 2, and the test against 7 fails into its else, giving
            // result_command.
            case 8:
                // obj is the operation's result code. 255, 1, 2, 7 and 8 each pick their own
                // message, while 0 and every other code share the default one. A toast is shown
                // for every code, and onOperationFinished always runs last.
                Integer code = (Integer) obj;
                AllExtractedFilesListActivity allExtractedFilesListActivity = (AllExtractedFilesListActivity) target;
                Dialog dialog = allExtractedFilesListActivity.progressDialog;

                // progressDialog may be null when no progress was shown, hence the null test
                // before isShowing.
                if (dialog != null && dialog.isShowing()) {
                    allExtractedFilesListActivity.progressDialog.dismiss();
                }
                // Unboxing throws NullPointerException for a null code, after the dialog is
                // dismissed but before any message is chosen.
                int resultCode = code;
                // Cleared for every code, so the display may sleep again once the operation has
                // ended, whatever the outcome.
                allExtractedFilesListActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Built once and handed to both Open Folder listeners; it targets this same
                // activity class.
                Intent intent = new Intent(allExtractedFilesListActivity, AllExtractedFilesListActivity.class);
                int messageId;

                if (resultCode != 255) {
                    // Default kept by 0 and by codes not tested below, for example 3, 9 or -1.
                    messageId = R.string.result_done;

                    if (resultCode != 0) {
                        if (resultCode != 1) {
                            if (resultCode != 2) {
                                if (resultCode != 7) {
                                    if (resultCode == 8)
                                        messageId = R.string.result_memory;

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
                        // Code 0 also shows a completion dialog, worded for operationType 1 or 2.
                        // Any other type gets only the toast.
                        int operationType = allExtractedFilesListActivity.operationType;

                        // Type 1 gets the compressed wording and type 2 the extracted wording; the
                        // two dialogs differ only in their text and in the 1 or 0 passed to both
                        // of their listeners.
                        if (operationType != 1) {
                            if (operationType == 2) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(allExtractedFilesListActivity);

                                builder.setMessage("File is Successfully Extracted.");
                                // Cancelable, so the back key closes the dialog without running
                                // either button's listener.
                                builder.setCancelable(true);

                                builder.setPositiveButton("Open Folder", new ChoiceClickListener(allExtractedFilesListActivity, intent, 0));
                                builder.setNegativeButton("No", new CancelOrDismissListener(0));
                                // The dialog is shown before the toast and onOperationFinished
                                // below, so both run while it is still open.
                                builder.create().show();

                            }

                        } else {
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(allExtractedFilesListActivity);

                            builder2.setMessage("File is Successfully Compressed.");

                            builder2.setCancelable(true);
                            builder2.setPositiveButton("Open Folder", new ChoiceClickListener(allExtractedFilesListActivity, intent, 1));
                            builder2.setNegativeButton("No", new CancelOrDismissListener(1));
                            builder2.create().show();
                        }
                    }
                } else {
                    // 255 is tested first, so it never takes the result_done default.
                    messageId = R.string.result_stopped;
                }
                String message = allExtractedFilesListActivity.getString(messageId);
                Toast.makeText(allExtractedFilesListActivity, message + "", Toast.LENGTH_SHORT).show();

                allExtractedFilesListActivity.onOperationFinished();
                return;

            default:
                // obj must be a String or null, or the cast throws before the activity is reached.
                text = (String) obj;
                ShowAllFilesListActivity showAllFilesListActivity = (ShowAllFilesListActivity) target;
                // onTaskFinished is skipped once the activity is finishing.
                if (!showAllFilesListActivity.isFinishing()) {
                    showAllFilesListActivity.onTaskFinished();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public boolean perform(View view) {
        // Dismisses without a drag: the view is moved and faded in a single step, with no
        // animation.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;

        // When the behavior rejects the view, it returns false and the view is left unmoved.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY; // swipeDirection has no public getter
        // Slides the view one full width sideways. The offset is negative when swipeDirection is 0
        // in a right-to-left layout or swipeDirection is 1 in left-to-right, and positive
        // otherwise. For a 300 px view in LTR with swipeDirection = 1, the offset is -300.
        ViewCompat.offsetLeftAndRight(view, ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) ? -view.getWidth() : view.getWidth());
        // Alpha 0 makes the moved view fully transparent; its layout space is kept because
        // visibility does not change.
        view.setAlpha(0.0f);

        DismissListener dismissListener = swipeDismissBehavior.getListener();
        if (dismissListener != null) {
            // The dismiss listener is optional; the view is hidden and true returned either way.
            dismissListener.onDismiss(view);
        }
        return true;

    }

    /**
     * Passes the response unchanged to the ResponseHandler in target, with error and body
     * forwarded as given, null or not.
     */
    @Override
    public void e(String url, int status, IOException error, byte[] body, Map headers) {
        ((ResponseHandler) target).handleResponse(url, status, error, body, headers);
    }

    @Override
    public void f() {
        // dismissProgress runs first, so the progress indicator is gone even if the adapter setup
        // below throws. All of this touches views, so it must run on the main thread.
        FileOperationTask fileOperationTask = (FileOperationTask) target;
        fileOperationTask.dismissProgress();
        ShowAllFilesListActivity showAllFilesListActivity = fileOperationTask.activity;
        RecyclerView recyclerView = showAllFilesListActivity.recyclerView;
        // A new adapter replaces the old one on every refresh, and the activity is passed as both
        // constructor arguments.
        FileListAdapter fileListAdapter = new FileListAdapter(showAllFilesListActivity, showAllFilesListActivity);
        showAllFilesListActivity.fileListAdapter = fileListAdapter;
        recyclerView.setAdapter(fileListAdapter);
        // Reads back the adapter just stored, so fileListAdapter2 and fileListAdapter are the same
        // object.
        FileListAdapter fileListAdapter2 = showAllFilesListActivity.fileListAdapter;
        ArrayList arrayList = showAllFilesListActivity.fileItems;
        // items and allItems are set to the same fileList object, so a change through one is
        // seen through the other.
        fileListAdapter2.items = arrayList;
        fileListAdapter2.allItems = arrayList;
        fileListAdapter2.notifyDataSetChanged();
        showAllFilesListActivity.fileListAdapter.notifyDataSetChanged();

        showAllFilesListActivity.findViewById(R.id.progressView);

        // With no files, show the empty view and hide the content view; otherwise hide the empty view
        int size = fileListAdapter.items.size();
        // items is the activity's fileItems list, so a null fileItems makes the size call above
        // throw NullPointerException.
        View view = showAllFilesListActivity.animationView;
        if (size < 1) {
            view.setVisibility(View.VISIBLE);
            // contentView is a static field, read from the class rather than from this activity.
            view = ShowAllFilesListActivity.contentView;
        }
        view.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(Object obj) {
        PendingResult pendingResult;
        // The cast comes before the queue is touched, so a result of the wrong type throws without
        // using up a pending entry.
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManagerState fragmentManagerState = (FragmentManagerState) target;
        // Each result consumes the first queued entry, even when its fragment can no longer be
        // found. In that case the result is dropped with a warning. An empty queue drops the
        // result as well.
        Object pollFirst = fragmentManagerState.pendingResults.pollFirst();

        if (pollFirst == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        // Each entry holds the requesting fragment's who id and the request code it used. The
        // request code comes from here, and the result code and data come from the ActivityResult.
        pendingResult = (PendingResult) pollFirst;
        FragmentStore store = fragmentManagerState.fragmentStore;
        String who = pendingResult.fragmentId;
        Fragment fragment = store.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(pendingResult.requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public Flow<Object> getData() {
        // Returns the target's own Flow with no wrapping.
        return ((DataSource) target).getData();
    }

    @Override
    public boolean h(MenuBuilder menuBuilder) {
        // Result for the default path when the root menu is passed or no callback is set.
        boolean z = false;
        // Case 4 always reports the menu as handled. Otherwise, the root menu returns false
        // without reaching the callback. For a submenu, its item id is recorded first and then the
        // callback decides.
        switch (kind) {
            case 4:
                // A window without a callback is not told, and onMenuOpened's own return value is
                // ignored.
                Window.Callback callback = ((CallbackDelegate) target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                }
                return true;
            default:
                // Any menu other than the delegate's root is cast to SubMenuBuilder, so a plain
                // MenuBuilder here throws ClassCastException.
                if (menuBuilder != ((MenuDelegate) target).menu) {
                    ((MenuDelegate) target).openSubMenuId = ((SubMenuBuilder) menuBuilder).item.id;
                    MenuCallback menuCallback = ((MenuDelegate) target).callback;
                    if (menuCallback != null) {
                        z = menuCallback.h(menuBuilder);
                    }
                }
                return z;
        }
    }

    /**
     * Whoever holds the same AtomicReference sees the value; a later call overwrites it.
     */
    @Override
    public void handle(PendingValue pendingValue) {
        ((AtomicReference) target).set(pendingValue);
    }

    @Override
    public boolean j(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns false for every item without reading target.
        return false;
    }

    @Override
    public Object updateData(Function2<Object, Object, Object> transform, Continuation<Object> continuation) {
        // The data source receives a DataWrapper rather than the raw Function2, with null as the
        // wrapper's second argument.
        DataWrapper dataWrapper = new DataWrapper(transform, null);
        // The continuation is passed through, so as with any Kotlin suspend call the result may be
        // the suspension marker rather than the updated data.
        return ((DataSource) target).updateData(dataWrapper, continuation);
    }

    /**
     * Same list refresh as f and s, without the findViewById call.
     */
    @Override
    public void l() {
        // target must be a FileOperationTask; the three refresh methods are kept alike, so a
        // change to one belongs in the others.
        FileOperationTask fileOperationTask = (FileOperationTask) target;
        fileOperationTask.dismissProgress();
        ShowAllFilesListActivity showAllFilesListActivity = fileOperationTask.activity;
        RecyclerView recyclerView = showAllFilesListActivity.recyclerView;
        FileListAdapter fileListAdapter = new FileListAdapter(showAllFilesListActivity, showAllFilesListActivity);
        showAllFilesListActivity.fileListAdapter = fileListAdapter;
        recyclerView.setAdapter(fileListAdapter);
        FileListAdapter fileListAdapter2 = showAllFilesListActivity.fileListAdapter;
        ArrayList arrayList = showAllFilesListActivity.fileItems;
        fileListAdapter2.items = arrayList;
        fileListAdapter2.allItems = arrayList;
        fileListAdapter2.notifyDataSetChanged();
        showAllFilesListActivity.fileListAdapter.notifyDataSetChanged();

        // With no files, show the empty view and hide the content view; otherwise hide the empty view
        int size = fileListAdapter.items.size();
        View view = showAllFilesListActivity.animationView;
        if (size < 1) {
            view.setVisibility(View.VISIBLE);
            // As in f: with an empty list both views change, and otherwise only animationView is
            // hidden.
            view = ShowAllFilesListActivity.contentView;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Completes the Deferred in target with one ListenerRequest that pairs request and list.
     * Completing an already completed Deferred has no effect, and the false that complete then
     * returns is discarded.
     */
    public void m(Request request, List list) {
        Deferred deferred = (Deferred) target;
        // Kotlin's parameter check throws, naming $deferred, when target is null.
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Objects.requireNonNull(request);
        Objects.requireNonNull(list);
        ListenerRequest listenerRequest = new ListenerRequest(request, list);
        ((CompletableDeferred) deferred).complete(listenerRequest);
    }

    /** The form TaskDispatcher kind 1 calls (billing error with empty details); dead. */
    public void m(app.purchase.BillingResponse response, com.google.android.gms.internal.play_billing.h_2 details) {
    }

    public Settings parseSettings(JSONObject jSONObject) {
        int settingsVersion;
        // Only settings_version 3 gets its own transform. Any other version logs an error and
        // falls back to SettingsDefaults. A missing or non-integer settings_version makes getInt
        // throw JSONException, which is rethrown unchecked.
        try {
            // The catch below covers everything in this block, including the target cast and the
            // transform call, and rethrows each throwable as it is.
            settingsVersion = jSONObject.getInt("settings_version");
            SettingsJsonTransform settingsJsonTransform;
            if (settingsVersion != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                settingsJsonTransform = new SettingsDefaults(17);
            } else {
                settingsJsonTransform = new SettingsFactory(18);
            }

            // target must hold the SettingsDefaults handed to the transform.
            return settingsJsonTransform.transform((SettingsDefaults) this.target, jSONObject);

        } catch (Throwable th) {
            // sneakyThrow never returns. Its RuntimeException return type lets this throw end the
            // method for the compiler.
            throw sneakyThrow(th);
        }
    }

    public void registerOnEventListener(OnEventListener onEventListener) {
        MeasurementSdkClient eventRegistry = (MeasurementSdkClient) target;
        // getClass works as a null check: a null target throws NullPointerException here, before
        // the lock is taken.
        eventRegistry.getClass();
        // The list doubles as the lock for the check-and-add below.
        List list = eventRegistry.listeners;
        EventListenerWrapper listenerWrapper;

        // Duplicates are found by equals on the stored listener, under the list's lock. A second
        // registration is logged and ignored.
        synchronized (list) {
            for (int i = 0; i < eventRegistry.listeners.size(); i++) {
                // Each element pairs the caller's listener with its wrapper, and only first is
                // compared.
                if (onEventListener.equals(((Pair) eventRegistry.listeners.get(i)).first)) {
                    Log.w(eventRegistry.logTag, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new EventListenerWrapper(onEventListener);
            // The pair is stored before any registration is attempted. If the direct call below
            // fails, it stays in the list, so a later call with the same listener is still
            // ignored.
            eventRegistry.listeners.add(new Pair(onEventListener, listenerWrapper));
        }
        // Registration runs outside the lock. When service is null, or the direct call throws one of
        // the listed exceptions, the wrapper is passed to runTask instead, as the log message states.
        if (eventRegistry.service != null) {
            // Exceptions outside the catch list escape to the caller with the pair already stored
            // and without the runTask retry.
            try {
                eventRegistry.service.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException unused) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (IllegalArgumentException unused2) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (IllegalStateException unused3) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (NetworkOnMainThreadException unused4) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (NullPointerException unused5) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (SecurityException unused6) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (UnsupportedOperationException unused7) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            } catch (BadParcelableException unused8) {
                Log.w(eventRegistry.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        eventRegistry.runTask(new ListenerRegistration(eventRegistry, listenerWrapper, 2));
    }

    @Override
    public void p(MenuBuilder menuBuilder) {
        // target must be a PanelHolder. Its toolbarWrapper, toolbar and windowCallback are
        // dereferenced directly, so a null in that chain throws NullPointerException.
        PanelHolder panelHolder = (PanelHolder) target;

        // While the overflow menu is showing, the panel is reported closed. Otherwise it is
        // reported opened only if onPreparePanel accepts it.
        if (panelHolder.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            // Closed and opened notices both use FEATURE_SUPPORT_ACTION_BAR, while the prepare
            // check asks with FEATURE_OPTIONS_PANEL and a null view.
            panelHolder.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);

        } else if (panelHolder.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
            panelHolder.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        }
    }

    @Override
    public Object then(ExecutionContext executionContext) throws Exception {
        // Selector 15 runs target as a Callable. Any other kind copies the collection in target at call time,
        // so later changes to target do not reach the list given to wrapList.
        switch (kind) {
            case 15:
                // then declares throws Exception, so whatever call throws passes out unwrapped.
                return ((Callable) target).call();
            default:
                ArrayList arrayList = new ArrayList();
                // target must be a Collection here, or the cast throws ClassCastException.
                arrayList.addAll((Collection) target);
                return Preconditions.wrapList(arrayList);
        }
    }

    public void r(ArrayList arrayList) {
        // An empty list is rejected. All products must share one product type, but play_pass_subs
        // entries are left out of the check: [A, play_pass_subs] passes, while [A, B] throws.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Collects distinct product types: [A, A] counts once and passes.
        HashSet hashSet = new HashSet();

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            if (!"play_pass_subs".equals(productDetails.productType)) {
                hashSet.add(productDetails.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // target is replaced only after both checks pass, and whatever it held before is discarded.
        this.target = e_2.u(arrayList);
    }

    /**
     * Same list refresh as f.
     */
    @Override
    public void s() {
        // target must be a FileOperationTask, or the cast throws before any progress is dismissed.
        FileOperationTask fileOperationTask = (FileOperationTask) target;
        fileOperationTask.dismissProgress();
        ShowAllFilesListActivity showAllFilesListActivity = fileOperationTask.activity;
        RecyclerView recyclerView = showAllFilesListActivity.recyclerView;
        FileListAdapter fileListAdapter = new FileListAdapter(showAllFilesListActivity, showAllFilesListActivity);
        showAllFilesListActivity.fileListAdapter = fileListAdapter;
        recyclerView.setAdapter(fileListAdapter);
        FileListAdapter fileListAdapter2 = showAllFilesListActivity.fileListAdapter;
        ArrayList arrayList = showAllFilesListActivity.fileItems;
        fileListAdapter2.items = arrayList;
        fileListAdapter2.allItems = arrayList;
        fileListAdapter2.notifyDataSetChanged();
        showAllFilesListActivity.fileListAdapter.notifyDataSetChanged();

        showAllFilesListActivity.findViewById(R.id.progressView);

        // With no files, show the empty view and hide the content view; otherwise hide the empty view
        int size = fileListAdapter.items.size();
        View view = showAllFilesListActivity.animationView;
        if (size < 1) {
            view.setVisibility(View.VISIBLE);
            view = ShowAllFilesListActivity.contentView;
        }
        view.setVisibility(View.GONE);

    }

    /**
     * Leaves target null. After construction, r is the only method that assigns target.
     */
    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * kind = 7 matches no case label, so methods that branch on kind take their defaults.
     */
    public MultiPurposeCallback(EditText editText) {
        kind = 7;
        // The null check runs before PreferencesOrZipTask is built, so a null editText fails with
        // this message and target is never set.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new PreferencesOrZipTask(editText);
    }

    public MultiPurposeCallback(Object target, int kind) {
        // Pairs any target with any kind; nothing checks that target suits the methods the caller
        // will later invoke.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Forwards through AdView's static helper, with target cast to AdView.
        AdView.callOnConfigurationChanged((AdView) target, configuration);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without being
        // wrapped or declared.
        throw (T) thrown;
    }

}
