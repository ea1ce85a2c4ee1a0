/*
 * Adapter that implements many unrelated callback and factory interfaces through one object.
 * Methods cast the single holder field to the type they need, and kind picks a branch where one
 * method serves several roles (toString, build and the three action callbacks). The
 * single-argument constructors fix the pairing: kind 14 wraps a ContentInfo, 12 an unstable
 * ContentProviderClient used for content provider queries, 25 a TextViewHelper, 17 a
 * ModelProviderImpl, 15 an empty list and other int kinds a ModelCache. The (holder, kind)
 * constructor accepts any pairing. The other methods cover cache-file writes, billing setup
 * results, ad result delivery, app set ID error mapping, Glide loader building, window insets,
 * Gson EnumMap construction and activity callbacks.
 */
package app.network;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.actions.BillingSetupHandler;
import app.actions.ArchiveLoadTask;
import app.adrequests.AdRequestBuilder;
import app.adrequests.AdResponse;
import app.ads.DialogCallback;
import app.apierrors.ApiError;
import app.appset.AdImageData;
import app.appset.AppSetSource;
import app.rx.functions.ResultConsumer;
import app.continuation.TaskContinuation;
import app.continuation.TaskResult;
import app.extras.DefaultExtras;
import app.fonts.ProviderQuery;
import app.guards.CommonUtils;
import app.iap.BillingManager;
import app.iap.PurchasesCallback;
import app.inject.LazyProvider;
import app.insets.InsetsLayout;
import app.instances.ConfiguredInstance;
import app.instances.InstanceConfig;
import app.instances.InstanceSpec;
import app.loaders.AssetSourceFactory;
import app.loaders.CacheDirProvider;
import app.loaders.Loader;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ModelCache;
import app.loaders.ResourceLoader;
import app.loaders.UriLoader;
import app.loaders.UriSourceFactory;
import app.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import app.models.ModelProviderImpl;
import app.notify.SetupNotifier;
import app.purchase.BillingResponse;
import app.purchase.BillingResponseListener;
import app.reflect.ClassRef;
import app.reflect.Reflections;
import app.registry.Entry;
import app.registry.EntryFactory;
import app.registry.Holder;
import app.scheduling.ScheduleCallback;
import app.sessiondata.SessionEvent;
import app.sessions.SessionTransformer;
import app.sources.DataSource;
import app.text.TextViewHelper;
import app.transport.Encoding;
import app.transport.Event;
import app.transport.Priority;
import app.transport.TransportFactory;
import app.transportimpl.TransportFactoryImpl;
import app.util.InstanceFactory;
import app.view.ContentInfoSource;
import app.view.InsetsData;
import app.view.InsetsListener;
import app.wrappers.WrappedObject;

import com.bumptech.glide.load.data.j;
import com.google.android.gms.internal.ads.Dj;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.Ly;
import com.google.android.gms.internal.ads.SettableResult;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.fy;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Objects;

public final class CompositeHandler
        implements ProviderQuery, LoaderFactory, AssetSourceFactory, UriSourceFactory, FutureCallback, fy, MenuCallback,
        InstanceFactory, InsetsListener, ContentInfoSource, ObjectConstructor<Object>, TaskContinuation, EntryFactory,
        BillingResponseListener, ResultConsumer, DialogCallback {
    /**
     * Branch selector read by toString, build and the three action callbacks; 14, 4, 6 and 28
     * select their special branches, and any other value takes the default.
     */
    public int kind;
    /**
     * Sole delegate for every interface method; nothing checks its type, so calling a method whose
     * cast does not match fails with ClassCastException.
     */
    public final Object holder;

    /**
     * Kind 15 holds an empty ArrayList; every other kind holds a ModelCache(0, 500L).
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
        case 15:
            this.holder = new ArrayList<>();
            return;
        default:
            this.holder = new ModelCache(0, 500L);
            return;
        }
    }

    /**
     * Generic pairing: the caller must choose a kind whose methods cast holder to the type passed
     * here.
     */
    public CompositeHandler(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public CompositeHandler(ContentInfo wrapped) {
        this.kind = 14;
        // Calling getClass throws NullPointerException for a null argument, so a kind-14 holder is
        // never null.
        wrapped.getClass();
        this.holder = wrapped;
    }

    public CompositeHandler(Context context, Uri uri) {
        this.kind = 12;
        // Android returns null when no provider matches the uri; close and query both accept a
        // null holder for that case.
        this.holder = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompositeHandler(TextView view) {
        this.kind = 25;
        CommonUtils.requireNonNull(view, "textView cannot be null");
        this.holder = new TextViewHelper(view);
    }

    public CompositeHandler(ViewModelStore sa, ViewModelProvider.Factory factory) {
        this.kind = 17;
        Objects.requireNonNull(sa, "store");
        DefaultExtras defaultCreationExtras = DefaultExtras.EMPTY;
        this.kind = 17;
        Objects.requireNonNull(sa, "store");
        Objects.requireNonNull(defaultCreationExtras, "defaultCreationExtras");
        // Store and factory go straight to ModelProviderImpl, with the shared DefaultExtras.EMPTY
        // as the default creation extras.
        this.holder = new ModelProviderImpl(sa, factory, defaultCreationExtras);
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the wrapped object as-is; valid only for instances built around a ContentInfo.
        return (ContentInfo) holder;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) holder).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) holder).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) holder).getSource();
    }

    @Override
    public String toString() {
        switch (kind) {
        case 14:
            // Produces "ContentInfoCompat{" followed by the wrapped object's own toString and a
            // closing brace.
            return "ContentInfoCompat{" + holder + "}";
        default:
            return super.toString();
        }
    }

    @Override
    public void close() {
        // Releases the client acquired in the Context/Uri constructor; with a null client it does
        // nothing.
        ContentProviderClient client = (ContentProviderClient) holder;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) holder;
        if (client == null) {
            return null;
        }
        try {
            // The selection has exactly one placeholder, so selectionArgs must supply one value;
            // sort order and cancellation signal are null. A RemoteException is logged and gives
            // null, as a missing client does.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public static String buildCacheFileName(String url, CacheFileType type,
            boolean isTemp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "")
                + (isTemp ? ".temp" + type.extension : type.extension);
    }

    public File writeCacheFile(
            String url,
            InputStream stream,
            CacheFileType type) throws IOException {
        // Writes under the temporary name only; nothing here renames the file to its final name.
        String fileName = buildCacheFileName(url, type, true);
        File file = new File(getNetworkCacheDir(), fileName);
        // Nested finally blocks close the output even if a read or write throws, then close the
        // input in every case; the exception still propagates and a partial temp file stays on
        // disk.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read reports -1 at end of stream.
                final byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public File getNetworkCacheDir() {
        // Holder must be a CacheDirProvider; getClass makes a null holder fail at once with
        // NullPointerException.
        CacheDirProvider instance = (CacheDirProvider) holder;
        instance.getClass();
        File file = new File(instance.context.getCacheDir(), "lottie_network_cache");
        // A plain file at the directory's path is deleted so mkdirs can create the directory
        // there; mkdirs' result is not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void onBillingSetupFinished(BillingResponse billingResult) {
        Objects.requireNonNull(billingResult, "billingResult");
        final String str = "onBillingSetupFinishedOkay: billingResult: " + billingResult;
        BillingManager instance = (BillingManager) holder;
        instance.log(str);
        int responseCode = billingResult.responseCode;
        // Code 0 counts as success. Only then are "inapp" purchases queried, through a mode-2
        // PurchasesCallback. Both branches post a SetupNotifier carrying the code to the main
        // looper. Posting only queues the notifier, so the purchase query starts before that
        // notifier has necessarily run.
        if (responseCode == 0) {
            new Handler(Looper.getMainLooper()).post(new SetupNotifier(instance, true, responseCode));
            PurchasesCallback restore = new PurchasesCallback(instance, 2);
            BillingManager.queryPurchases(instance, instance.client,
                    "inapp", restore);
        } else {
            new Handler(Looper.getMainLooper()).post(new SetupNotifier(instance, false, responseCode));
        }
    }

    @Override
    public void onBillingResult(BillingResponse result) {
        ((BillingSetupHandler) holder).onSetupResult(result);
    }

    @Override
    public void onSuccess(final Object result) {
        // Result must be an AdResponse. It is wrapped and set while holding the holder's monitor,
        // so this does not interleave with onFailure or other code synchronized on the same
        // instance.
        SettableResult instance = (Dj) holder;
        AdResponse response = (AdResponse) result;

        synchronized(instance) {
            instance.set(new W4_2(response, 25));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        SettableResult instance = (Dj) holder;
        // Only the message is kept, and it may be null; the throwable's type and stack are
        // dropped.
        String msg = t.getMessage();

        synchronized(instance) {
            instance.set(new Ly(msg, 8));
        }
    }

    @Override
    public Object onTaskComplete(TaskResult task) {
        AdImageData instance = (AdImageData) holder;
        // Successful or canceled tasks, and failures not caused by ApiError, pass through
        // unchanged.
        if (task.isSuccessful() || task.canceled) {
            return task;
        }

        Exception exception = task.getException();
        if (!(exception instanceof ApiError)) {
            return task;
        }

        int apiExceptionErrorCode = ((ApiError) exception).status.code;
        // Codes 43001, 43002, 43003 and 17 retry by returning a fresh fetch from the holder's
        // AppSetSource. Code 43000 or 15 becomes a failed task with a readable message, and any
        // other ApiError code returns the original task. Example: code 15 gives the timeout
        // message, and code 17 gives appSetId.fetch().
        if (apiExceptionErrorCode != 43001 && apiExceptionErrorCode != 43002
                && apiExceptionErrorCode != 43003 && apiExceptionErrorCode != 17) {
            Exception newException;
            if (apiExceptionErrorCode == 43000) {
                newException = new Exception(
                        "Failed to get app set ID due to an internal error. Please try again later.");
            } else if (apiExceptionErrorCode == 15) {
                newException = new Exception(
                        "The operation to get app set ID timed out. Please try again later.");
            } else {
                return task;
            }

            // Replaces the task with the failed one CommonUtils.forException builds from the new
            // exception.
            task = CommonUtils.forException(newException);
        } else {
            AppSetSource appSetId = (AppSetSource) instance.source;
            task = appSetId.fetch();
        }
        return task;
    }

    /**
     * Returns null for anonymous and local classes so getViewModel can reject them. Arrays of
     * primitives become the kotlinNames entry for the element plus "Array", and every other array
     * becomes "kotlin.Array". Non-array classes use their kotlinNames entry when present,
     * otherwise their canonical name.
     */
    private static String getKotlinName(ClassRef classRef) {
        Class<?> cls = classRef.jClass;
        Objects.requireNonNull(cls, "jClass");
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class<?> elementClass = cls.getComponentType();
            String elementClassKotlinName;
            if (elementClass.isPrimitive()) {
                elementClassKotlinName = (String) ClassRef.kotlinNames.get(elementClass.getName());
                if (elementClassKotlinName != null) {
                    return elementClassKotlinName + "Array";
                }
            }
            return "kotlin.Array";
        }
        String kotlinName = (String) ClassRef.kotlinNames.get(cls.getName());
        return kotlinName != null ? kotlinName : cls.getCanonicalName();
    }

    /**
     * Builds the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name.
     * Example: a class com.x.MyModel with no kotlinNames entry gets
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyModel".
     */
    public ViewModel getViewModel(final Class modelClass) {
        final ClassRef classRef = Reflections.getClassRef(modelClass);
        String name = getKotlinName(classRef);
        String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        String key = DEFAULT_KEY + ":" + name;
        return ((ModelProviderImpl)holder).getModel(classRef, key);
    }

    @Override
    public Object createInstance() {
        // Each call builds a new ConfiguredInstance from the held spec's source and config.
        InstanceSpec instance = (InstanceSpec) holder;
        return new ConfiguredInstance((DataSource) instance.source,
                (InstanceConfig) instance.config);
    }

    @Override
    public Object create() {
        // Holder must be a Holder whose value is itself a Holder; each call returns a new Entry
        // around that inner value.
        return new Entry((Holder) ((Holder) holder).value);
    }

    public void fetchSessionConfig(SessionEvent netSettings) {
        // Holder is a LazyProvider, and its factory must be a TransportFactoryImpl for the cast
        // below.
        TransportFactory factory = (TransportFactory) ((LazyProvider) holder).get();
        Encoding json = new Encoding("json");
        // Each call builds a transport named "FIREBASE_APPQUALITY_SESSION" with JSON encoding and
        // this transformer. It then schedules a single Event for netSettings at default priority.
        SessionTransformer transformer = new SessionTransformer(this, 6);
        ((TransportFactoryImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION",
                json,
                transformer).schedule(new Event(netSettings, Priority.DEFAULT, null), new ScheduleCallback(26));
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 4 wraps an AssetManager and passes this as the asset source factory
        // (fetcherForAsset). Kind 6 wraps Resources and delegates to the registry's
        // Uri-to-InputStream loader. Any other kind yields a UriLoader that calls fetcherForUri,
        // which needs a ContentResolver holder.
        switch (kind) {
        case 4:
            {
                AssetManager manager = (AssetManager) holder;
                return new ResourceLoader(manager, 0, this);
            }
        case 6:
            {
                Loader uriLoader = registry.loaderFor(Uri.class, InputStream.class);
                Resources resources = (Resources) holder;
                return new ResourceLoader(resources, uriLoader);
            }
        default:
            return new UriLoader(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 fetcherForUri(Uri uri) {
        // Holder must be a ContentResolver; the uri is passed through with the constant 1.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) holder, uri, 1);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 fetcherForAsset(AssetManager manager, String path) {
        // Ignores holder and builds the fetcher from the given manager and path.
        return new j(manager, path, 1);
    }

    @Override
    public InsetsData onApplyInsets(View view, InsetsData insets) {
        // Copies top, bottom and left into the InsetsLayout before applyInsets runs. The insets
        // are returned unchanged rather than consumed, so they still reach the caller.
        int top = insets.top();
        InsetsLayout layout = (InsetsLayout) holder;
        layout.insetTop = top;
        layout.insetBottom = insets.bottom();
        layout.insetLeft = insets.left();
        layout.applyInsets();
        return insets;
    }

    /**
     * Holder must be a parameterized type whose first argument is a Class, e.g. EnumMap<Color,
     * String> yields new EnumMap<>(Color.class); anything else throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) holder;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap<>((Class) elementType);
    }

    @Override
    public void accept(Object value) {
        // Value must be an Integer count. The progress dismissal is skipped for a finishing
        // activity, but the result dialog and refresh run in either case.
        Integer count = (Integer) value;
        InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) holder;
        if (!activity.isFinishing()) {
            activity.dismissProgress();
        }
        activity.showResultDialog(count);
        activity.onRefresh();
    }

    @Override
    public void onMenuChanged(MenuBuilder n) {
    }

    /**
     * Menu callbacks do nothing; returning false reports the item as not handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuBuilder n, MenuItem menuItem) {
        return false;
    }

    /**
     * Kind 28: the holder's ArchiveLoadTask target is an InternalStorageDirectoryActivity.
     * Progress is dismissed unless that activity is finishing, then its adapter is reattached to
     * its recyclerView. Any other kind shows MediaFilesActivity's confirm dialog for the held
     * activity.
     */
    @Override
    public void onFirstAction() {
    switch (kind) {
        case 28:
        {
            ArchiveLoadTask instance = (ArchiveLoadTask) holder;
            if (!((InternalStorageDirectoryActivity) instance.target).isFinishing()) {
                ((InternalStorageDirectoryActivity) instance.target).dismissProgress();
            }
            ((InternalStorageDirectoryActivity) instance.target).recyclerView.setAdapter(((InternalStorageDirectoryActivity) instance.target).adapter);
            return;
        }
        default:
            {
                MediaFilesActivity instance = (MediaFilesActivity) holder;
                MediaFilesActivity.showConfirmDialog(instance);
                return;
            }
        }
    }

    @Override
    public void onSecondAction() {
    // Same branches as onFirstAction: kind 28 reattaches the archive activity's adapter, and any
    // other kind shows the media confirm dialog.
    switch (kind) {
        case 28:
        {
            ArchiveLoadTask instance = (ArchiveLoadTask) holder;
            if (!((InternalStorageDirectoryActivity) instance.target).isFinishing()) {
                ((InternalStorageDirectoryActivity) instance.target).dismissProgress();
            }
            ((InternalStorageDirectoryActivity) instance.target).recyclerView.setAdapter(((InternalStorageDirectoryActivity) instance.target).adapter);
            return;
        }
        default:
            {
                MediaFilesActivity instance = (MediaFilesActivity) holder;
                MediaFilesActivity.showConfirmDialog(instance);
                return;
            }
        }
    }

    @Override
    public void onThirdAction() {
    // Same branches as onFirstAction and onSecondAction.
    switch (kind) {
        case 28:
        {
            ArchiveLoadTask instance = (ArchiveLoadTask) holder;
            if (!((InternalStorageDirectoryActivity) instance.target).isFinishing()) {
                ((InternalStorageDirectoryActivity) instance.target).dismissProgress();
            }
            ((InternalStorageDirectoryActivity) instance.target).recyclerView.setAdapter(((InternalStorageDirectoryActivity) instance.target).adapter);
            return;
        }
        default:
            {
                MediaFilesActivity instance = (MediaFilesActivity) holder;
                MediaFilesActivity.showConfirmDialog(instance);
                return;
            }
        }
    }

    @Override
    public WrappedObject a() {
        // Builds a "BANNER" request from the builder's own source with an empty Bundle and null
        // for the other arguments. It returns the value held in the request's result, cast to
        // WrappedObject.
        AdRequestBuilder builder = (AdRequestBuilder) holder;
        Bundle bundle = new Bundle();

        return (WrappedObject) builder.buildRequest(builder.source,
                null, "BANNER",
                null, null, bundle).result.get();
    }

}
