/*
 * Runs the launch screen. On create it applies remote-config settings, reads bundled XML defaults,
 * then fetches and activates remote values. It also asks for ad consent, handles notification
 * extras and wires the start button. The remote-config steps run as chained tasks whose final
 * listener runs on the main thread and is tied to a lifecycle fragment cached per activity in a
 * weak map. gatherConsent calls showSplashInterstitial when ads may be requested; that method
 * loads a full-screen ad only when the remote config enables the splash interstitial and onResume
 * has already set the ads field.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import consentdebug.ConsentRequestBuilder

import tasks.FileTask
import callbacks.RemoteConfigInitTask
import callbacks.RemoteConfigListener

import remoteconfig.ConfigActivator
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigComponent
import remoteconfig.RemoteConfigSettings

import configfetch.DefaultsBuilder
import configfetch.DefaultsFactory
import configfetch.ConfigMetadata
import configfetch.RemoteConfigFetchCall
import configfetch.RemoteConfigImpl

import consentparams.ConsentRequestParameters

import adconfig.AdConfigHolder

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import app.ads.AdCallback
import app.ads.FullScreenAds
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language.LanguageActivity
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.RemoteAdDetails

import configlog.ConfigLogger

import clicks.ButtonClickListener

import appcontainer.FirebaseContainer

import app.actions.SplashConfigHandler

import consent.ConsentInfo
import consent.ConsentInfoHolder
import consent.ConsentPrefs
import consent.ConsentStorage
import consent.ConsentStore

import androidx.appcompat.app.AppCompatActivity

import common.ConsentFailureListener
import common.ImmediateExecutor

import java.io.IOException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import taskutils.ExecutorUtils

import tasks.ExecutorCompletionHandler
import tasks.TaskExecutors
import tasks.TaskOnStopCallback

import lifecycle.LifecycleFragment

/**
 * Passes itself as the AdCallback when it loads the splash ad.
 */
class Splash_activity : AppCompatActivity(), AdCallback {
    lateinit var btnStartApp: Button
    lateinit var progressSplash: ProgressBar

    /**
     * Stays null until onResume assigns the cached FullScreenAds, and showSplashInterstitial loads
     * nothing while it is null.
     */
    var ads: FullScreenAds? = null

    /**
     * Builds request parameters, refreshes the consent information and starts the splash ad
     * straight away if ads may already be requested.
     */
    fun gatherConsent() {
        var hashedDeviceId = ""
        val id =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        if (id != null) {
            // The id becomes the MD5 of ANDROID_ID as hex and is uppercased at the end. 16 digest
            // bytes give 32 characters. The empty appends add nothing. If ANDROID_ID is null,
            // hashedDeviceId stays empty.
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = id.toByteArray(Charsets.UTF_8)
            md5.update(bytes)
            val digest = md5.digest()
            val stringBuilder = StringBuilder()
            stringBuilder.append("")
            var count = 0
            for (b in digest) {
                if (++count > 1) {
                    stringBuilder.append("")
                }
                // The "%02x" format pads each byte to two lowercase hex digits and treats it as
                // unsigned. A byte of 10 gives "0a" and a byte of -1 gives "ff".
                stringBuilder.append(String.format("%02x", *arrayOf<Any>(b)))
            }
            stringBuilder.append("")
            hashedDeviceId = stringBuilder.toString()
            hashedDeviceId = hashedDeviceId.uppercase(Locale.ROOT)
        }
        // Logs an empty hash when ANDROID_ID was null.
        Log.e("ConsentForm", "gatherConsent: " + hashedDeviceId)
        // Debug settings for this device; they are built but not passed to the request
        val debugSettings = ConsentRequestBuilder(this)
        debugSettings.debugGeography = 1
        debugSettings.testDeviceHashedIds.add(hashedDeviceId)
        debugSettings.build()

        // The request marks the user as not under the age of consent.
        val paramsBuilder = ConsentRequestParameters(0)
        paramsBuilder.tagForUnderAgeOfConsent = false
        val params = ConsentRequestParameters(paramsBuilder)

        val consentInformation =
            (ConsentStore.get(this).informationProvider as ConsentInfoHolder).provide() as ConsentInfo
        // A debuggable build clears the stored consent state before requesting an update, so the
        // consent flow can be tried again; a release build keeps the user's choice.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            consentInformation.formStore.currentForm.set(null)
            val storage: ConsentStorage = consentInformation.storage
            val storedKeys = storage.storedKeys
            ConsentPrefs.removeKeys(storage.context, storedKeys)
            // The tracked key set is emptied after those keys leave the preferences, so both
            // agree.
            storedKeys.clear()
            storage.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply()
            // The flag is written under the lock object that consentInformation exposes.
            synchronized(consentInformation.lock) {
                consentInformation.updateRequested = false
            }
        }
        consentInformation.requestUpdate(
            this,
            params,
            FileTask(this, 14, consentInformation),
            ConsentFailureListener(3)
        )
        // Read as soon as requestUpdate returns, so it reflects the consent state held at that
        // moment. If ads cannot be requested yet, no splash ad is started here.
        if (consentInformation.canRequestAds()) {
            showSplashInterstitial()
        }
    }

    fun showSplashInterstitial() {
        // The progress bar is shown before any config check, so it stays visible even when no ad
        // is loaded.
        progressSplash.visibility = View.VISIBLE
        val adsConfig: AdsRemoteConfigModel? = AdConfigHolder.config
        if (adsConfig != null) {
            val splashInterstitial: RemoteAdDetails? = adsConfig.splashInterstitial
            // Needs a loaded config, an enabled splashInterstitial and a non-null ads field. If
            // any of these is missing, the load is skipped without a log.
            if (splashInterstitial != null && splashInterstitial.isShow && ads != null) {
                // Loads through FullScreenAds.getInstance(), not through the ads field.
                FullScreenAds.getInstance().loadFullScreenAd(
                    this,
                    AdConfigHolder.config!!.splashInterstitial.placementID,
                    this
                )
            }
        }

    }

    /**
     * Opens the screen for the first unset flag, checked in the order AppHelpActivity,
     * Lang_Selected, StartPrivacy, and opens MainActivity when all three are true. A fresh install
     * with no flags opens AppHelpActivity; with only AppHelpActivity set, it opens
     * LanguageActivity.
     */
    fun openNextScreen() {
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("AppHelpActivity", false)) {
            startActivity(Intent(this, AppHelpActivity::class.java))
        }
        else if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Lang_Selected", false)) {
            startActivity(Intent(this, LanguageActivity::class.java))
            // This branch finishes before it sets the transition and returns early, so the shared
            // tail below does not run twice.
            finish()
            overridePendingTransition(R.anim.lefttoright, R.anim.nothing)
            return
        }
        else if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("StartPrivacy", false)) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        else {
            startActivity(Intent(this, MainActivity::class.java))
        }


        // The shared tail sets the slide transition and closes the splash for the other three
        // branches.
        overridePendingTransition(R.anim.lefttoright, R.anim.nothing)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        btnStartApp = findViewById(R.id.btn_start)
        progressSplash = findViewById(R.id.splash_progress)

        // Passed to the completion listener that runs after activation.
        val configHandler = SplashConfigHandler(this, 1)
        Log.e("TAG", "init: 0 ")

        // Every remote-config step below works on this default instance.
        val firebaseRemoteConfig: RemoteConfig =
            (FirebaseContainer.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent)
                .getDefault()

        val settingsBuilder = RemoteConfigSettings()
        settingsBuilder.minimumFetchInterval = 0L
        // The zero minimum fetch interval is copied into a second settings object. The init task
        // applies it on the remote config's executor, and nothing waits for it.
        val firebaseRemoteConfigSettings = RemoteConfigSettings()
        firebaseRemoteConfigSettings.minimumFetchInterval = settingsBuilder.minimumFetchInterval
        ExecutorUtils.call(
            firebaseRemoteConfig.executor,
            RemoteConfigInitTask(firebaseRemoteConfig, 1, firebaseRemoteConfigSettings)
        )

        // Read the default key/value entries from the bundled XML
        val context: Context = firebaseRemoteConfig.context
        // A later entry with the same key overwrites an earlier one. On a parse error, the pairs
        // read before the error are still used.
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                // START_TAG remembers the tag name, and TEXT goes to key or value by that name.
                // The end tag of an entry stores the pair. For example,
                // <entry><key>a</key><value>b</value></entry> yields defaults["a"] = "b", while an
                // entry with no value tag is logged and dropped.
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Every end tag clears tagName, so whitespace text between tags is never
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // The labeled block lets a JSON failure skip only the cache write while onCreate carries
        // on.
        run defaults@{
            val defaultsContainer: DefaultsFactory
            try {
                val defaultsBuilder: DefaultsBuilder = DefaultsFactory.newBuilder()
                defaultsBuilder.configs = JSONObject(defaults)
                defaultsContainer = defaultsBuilder.build()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                ExecutorUtils.forResult(null)
                return@defaults
            }
            // The defaults are written to the cache, and a logger step is chained to run on
            // success.
            firebaseRemoteConfig.defaultsCache.put(defaultsContainer)
                .onSuccessTask(ImmediateExecutor.INSTANCE, ConfigLogger(12))
        }

        // Fetch with the stored minimum interval, then activate the fetched values
        val fetchHandler: RemoteConfigImpl = firebaseRemoteConfig.fetchHandler
        val metadata: ConfigMetadata = fetchHandler.metadata
        // Falls back to DEFAULT_MINIMUM_FETCH_INTERVAL when no interval has been stored.
        val minimumFetchInterval = metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            RemoteConfigImpl.DEFAULT_MINIMUM_FETCH_INTERVAL
        )
        // Copied so the fetch-type header is not added to the handler's own custom headers.
        val headers = HashMap(fetchHandler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val fetchedTask = fetchHandler.fetchedCache.get()
        val fetchCall = RemoteConfigFetchCall(fetchHandler, minimumFetchInterval, headers)
        // The fetch runs on fetchHandler.executor only after the cached fetched values have been
        // read. Activation is chained to run only if the fetch succeeds.
        val fetchTask = fetchedTask.continueWithTask(fetchHandler.executor, fetchCall)
            .onSuccessTask(ImmediateExecutor.INSTANCE, ConfigLogger(13))
        val configActivator = ConfigActivator(firebaseRemoteConfig)
        val activateTask = fetchTask.onSuccessTask(firebaseRemoteConfig.executor, configActivator)
        val completeListener = RemoteConfigListener(this, firebaseRemoteConfig, configHandler, 9)
        // Makes the completion listener run on the main thread.
        val completionHandler = ExecutorCompletionHandler(TaskExecutors.MAIN_THREAD, completeListener)
        activateTask.listenerQueue.add(completionHandler)

        // Tie the completion listener to this activity's lifecycle
        val instances = LifecycleFragment.instances
        val reference = instances[this]
        // Reuses the cached fragment if its weak reference still holds one. Otherwise it looks for
        // one by tag, and if none is found it adds a new one.
        val lifecycleFragment: LifecycleFragment = reference?.get() ?: run {
            var fragment: LifecycleFragment? = try {
                supportFragmentManager.findFragmentByTag("SupportLifecycleFragmentImpl") as LifecycleFragment?
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                    e
                )
            }
            // A fragment that is being removed is replaced. commitAllowingStateLoss lets the add
            // go through even after the activity state has been saved.
            if (fragment == null || fragment.removing) {
                fragment = LifecycleFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(fragment, "SupportLifecycleFragmentImpl")
                transaction.commitAllowingStateLoss()
            }
            // A WeakReference keyed by this activity keeps the map from holding the fragment
            // alive.
            instances[this] = WeakReference(fragment)
            fragment
        }
        // The lookup and the creation happen while holding the fragment's lock, so both are done
        // as one step.
        val stopCallback = synchronized(lifecycleFragment) {
            lifecycleFragment.getCallback(TaskOnStopCallback::class.java, "TaskOnStopCallback") as TaskOnStopCallback?
                ?: TaskOnStopCallback(lifecycleFragment)
        }
        stopCallback.add(completionHandler)
        // Called after the handler is registered, so an activation that has already finished still
        // reaches it.
        activateTask.flushIfComplete()

        // Consent gathering starts once the remote-config tasks are queued, without waiting for
        // them to finish.
        gatherConsent()


        progressSplash.visibility = View.VISIBLE


        val extras = intent.extras
        if (extras != null) {
            // Values that are not strings log as null, since getString is used.
            for (key in extras.keySet()) {
                Log.d("NotificationCall", "Key: $key Value: " + extras.getString(key))
            }
            val type = extras.getString("content_type")
            val link = extras.getString("appid")
            // When an appid is present but empty, only a "self" content_type acts: it relaunches
            // the splash and finishes this one. Any other non-null appid is opened as a link.
            if (type != null && link == "") {
                if (type == "self") {
                    val intent = Intent(this, Splash_activity::class.java)
                    startActivity(intent)
                    finish()
                }

            } else if (link != null) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and the selector leaves the URI and the browsable
                // category to decide which app handles the link.
                intent.component = null
                intent.selector = null
                startActivity(intent)
            }
        }


        btnStartApp.setOnClickListener(ButtonClickListener(this, 5))
    }

    override fun onResume() {
        super.onResume()
        // The default instance is cached the first time onResume runs, and later resumes reuse it.
        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        ads = FullScreenAds.cachedInstance as FullScreenAds

    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }
}
