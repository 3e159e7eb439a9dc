/*
 * Routes many unrelated callback interfaces through one class: the int kind chosen at construction
 * decides which type each method casts payload to and which branch it takes. Notification helpers
 * read a Bundle copy (kind 16), and a short "gcm.n." key that is absent falls back to its
 * "gcm.notification." form. Consent methods fill an EnumMap from ConsentType to ConsentSource, and
 * toString encodes it for kind 5. recordDeepLink stores a URI and a time in a TrackingRuntime's
 * preferences, which hasRecordedTimestamp and isSessionExpired read back later. Calling a method
 * on an instance whose payload has a different type throws ClassCastException.
 */
package app.dispatch;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.android.material.button.MaterialButtonToggleGroup;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import app.ads2.InterstitialEventListener;
import app.ads2.InterstitialDismissListener;
import app.binding.ListenerTarget;
import app.callbacks.ValueListener;
import androidx.collection.ArrayMap;
import app.construct.ObjectMaker;
import app.crash.CrashController;
import app.crashevents.ExceptionEventReceiver;
import app.flightinfo.FlightDataTask;
import app.flightinfo.InfoLoadTask;
import app.hooks.EventHook;
import app.listeners.HomeMenuClickListener;
import app.listeners2.FlightSearchTask;
import app.listeners2.RouteSearchTask;
import app.ads2.AppOpenAdHolder;
import app.settings.AppSettings;
import app.support.Holder;
import app.tasks.CancelCallback;
import app.tasks.FailureCallback;
import app.tasks.ResultContinuation;
import app.tasks.SuccessCallback;
import app.tracking.ConsentSource;
import app.tracking.ConsentType;
import app.tracking.EventLogger;
import app.tracking.Flags;
import app.tracking.LogChannel;
import app.tracking.LogLevels;
import app.tracking.Logger;
import app.tracking.PreferenceStore;
import app.tracking.ResponseListener;
import app.tracking.ResponseProcessor;
import app.tracking.TrackingContext;
import app.tracking.TrackingRuntime;
import app.tracking.WorkerThread;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import tasks.TaskResult;
import tasks.Tasks;

// Shared callback object: kind selects the behaviour, payload holds the object it acts on.
public final class PayloadDispatcher implements InstanceFactory, ListenerTarget, ComponentProvider, ResponseListener, EventLogger,
   ExceptionEventReceiver, EventHook, SuccessCallback, FailureCallback, ResultContinuation, CancelCallback, ObjectMaker, Response.Listener<String>, InterstitialEventListener, InterstitialDismissListener, ValueListener {

  /**
   * Assigned exactly once in each constructor. Its runtime type must match the cast made by
   * whichever method the kind is used with.
   */
  public final Object payload;
  /**
   * Read by toString, onAdDismissed, onAdFailed and createInstance to choose a branch; the other
   * methods ignore it and rely on payload's type alone.
   */
  public int kind;

  public PayloadDispatcher(
      int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

/**
 * Defaults to kind 17, so the payload is a CountDownLatch with a count of 1.
 */
public PayloadDispatcher() {
      this(17);
    }

/**
 * Kind 17 gets a CountDownLatch(1) and kind 28 a LinkedHashSet. Any other kind gets an empty
 * ConsentType EnumMap, so kind 5 built here gives the map that toString encodes.
 */
public PayloadDispatcher(int kind) {
      this.kind = kind;
      if (kind==17) {
        this.payload = new CountDownLatch(1);
        return;
      }
      if (kind == 28) {
        this.payload = new LinkedHashSet();
        return;
      }
      payload = new EnumMap(ConsentType.class);
    }

/**
 * The Bundle copy constructor copies the mappings, so later puts or removes on the caller's bundle
 * are not seen by getParamValue.
 */
public PayloadDispatcher(Bundle payload) {
    kind = 16;
    this.payload = new Bundle(payload);
  }

public PayloadDispatcher(MaterialButtonToggleGroup payload) {
      this(10, payload);
    }

/**
 * Six is the length of "gcm.n.", so "gcm.n.title" becomes "title"; keys without that prefix are
 * returned unchanged.
 */
public static String stripNotificationPrefix(String key) {
	    return key.startsWith("gcm.n.") ? key.substring(6) : key;
	  }

public String getParamValue(String key) {
    Bundle bundle = (Bundle) payload;
    // A short "gcm.n." key that is absent is looked up under the long "gcm.notification." prefix.
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
      key = key.replace("gcm.n.", "gcm.notification.");
    }
    // Bundle.getString gives null when the key is absent, so a key missing under both spellings
    // yields null.
    return bundle.getString(key);
  }

public boolean getBoolean(String key) {
	    String value = getParamValue(key);
	    // Only "1" or a case-insensitive "true" give true; a missing key gives null, which
	    // parseBoolean treats as false.
	    return "1".equals(value) || Boolean.parseBoolean(value);
	  }



/**
 * The entries are copied into a new map, so later changes to sources do not reach this instance,
 * and kind 5 makes toString encode them.
 */
public PayloadDispatcher(EnumMap sources) {
      kind = 5;
      payload = new EnumMap(ConsentType.class);
      ((EnumMap)payload).putAll(sources);
    }

public static boolean hasNotificationFlag(Bundle bundle) {
    // Works on a raw Bundle without an instance. Unlike getBoolean, only the exact string "1"
    // counts, checked under the short key and then the long one.
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1"
            .equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
  }

/**
 * Payload is a TrackingRuntime, and the worker checks run before anything else, so this must be
 * called on the runtime's worker thread.
 */
public void recordDeepLink(String action, Bundle data) {
    TrackingRuntime runtime = (TrackingRuntime) payload;
    WorkerThread worker = runtime.worker;
    TrackingRuntime.requireActive(worker);
    worker.assertOnWorker();
    if (runtime.isRestricted()) {
        return;
    }
    String uri = null;
    // An empty bundle leaves uri null, so the method returns below without touching the stored
    // deep link or its time.
    if (!data.isEmpty()) {
        // A null or empty action becomes "auto"; for example, data {a="1"} builds "auto?a=1".
        if (action == null || action.isEmpty()) {
            action = "auto";
        }
        Uri.Builder builder = new Uri.Builder();
        builder.path(action);
        for (String key : data.keySet()) {
            builder.appendQueryParameter(key, data.getString(key));
        }
        uri = builder.build().toString();
    }
    if (TextUtils.isEmpty(uri)) {
        return;
    }
    PreferenceStore prefs = runtime.prefs;
    TrackingRuntime.requireReady(prefs);
    // The URI is stored before its time; hasRecordedTimestamp and isSessionExpired read only the
    // time.
    prefs.lastDeepLink.setValue(uri);
    PreferenceStore prefs2 = runtime.prefs;
    TrackingRuntime.requireReady(prefs2);
    // getClass only makes a null clock throw NullPointerException; the time itself comes from
    // System.currentTimeMillis.
    runtime.clock.getClass();
    prefs2.lastDeepLinkTime.setValue(System.currentTimeMillis());
}

/**
 * Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other
 * value stores UNSET.
 */
public void putConsentStatus(ConsentType consentType, int value) {
   EnumMap enumMap = (EnumMap)payload;
   ConsentSource source = ConsentSource.UNSET;
      if (value != -30) {
   if (value != -20) {
         if (value != -10) { 
         if (value != 0) {
               if (value == 30) {
            source = ConsentSource.INITIALIZATION;
         }
         } else {
               source = ConsentSource.API;
         }
         } else {
            source = ConsentSource.MANIFEST;
         }
         } else {
            source = ConsentSource.API;
         }
      } else {
      source = ConsentSource.TCF;
   }
   // Replaces any source already stored for this consent type.
   enumMap.put(consentType, source);
}

public void putConsentValue(ConsentType consentType, ConsentSource value) {
   ((EnumMap)payload).put(consentType, value);
}

@Override
public String toString() {
   // Output is "1" followed by one code per ConsentType in declaration order, with a missing entry
   // written as UNSET's code. Other kinds fall back to Object.toString.
   if (kind == 5) {
      StringBuilder sb = new StringBuilder("1");
      for (ConsentType consentType : ConsentType.values()) {
       ConsentSource source = (ConsentSource) ((EnumMap)payload).get(consentType);
         if (source == null) {
            source = ConsentSource.UNSET;
      }
        sb.append(source.code);
      }
      return sb.toString();
   }
   return super.toString();
}

public void logEvent(int level, String message, List data, boolean custom, boolean success) {
   // level is 1-based, so 1 reads the first entry of the map. Mapped value 1 selects error, 2
   // warn, 3 info and 4 debug; anything else selects verbose.
   int levelCode = LogLevels.SWITCH_MAP[level - 1];
   Object target = payload;
   LogChannel channel;
   if (levelCode != 1) {
         if (levelCode != 2) {
         if (levelCode != 3) {
         if (levelCode != 4) {
            channel = ((TrackingContext)target).logger().verboseLog;
         } else {
            channel = ((TrackingContext)target).logger().debugLog;
         }
         } else {
            // For info and warn, custom wins over success: custom picks the Custom channel, else a
            // failure picks Failed, else the plain one. The error, debug and verbose channels
            // ignore both flags.
            Logger logger = ((TrackingContext)target).logger();
            if (custom) {
               channel = logger.infoLogCustom;
         } else if (!success) {
               channel = logger.infoLogFailed;
         } else {
               channel = logger.infoLog;
         }
         }
         } else {
            Logger logger = ((TrackingContext)target).logger();
            if (custom) {
               channel = logger.warnLogCustom;
         } else if (!success) {
               channel = logger.warnLogFailed;
         } else {
               channel = logger.warnLog;
         }
      }
   } else {
      channel = ((TrackingContext)target).logger().errorLog;
   }
   // One to three entries are passed as arguments, each arity with its own argument order. An
   // empty list or more than three entries logs the message alone and drops the data.
   int size = data.size();
   if (size == 1) {
      channel.logOne(data.get(0), message);
   } else if (size != 2) {
      if (size != 3) {
      channel.log(message);
   } else {
         channel.logThree(message, data.get(0), data.get(1), data.get(2));
   }
   } else {
      channel.logTwo(data.get(0), data.get(1), message);
}
}

/**
 * A stored time of zero or less counts as no recorded deep link.
 */
public final boolean hasRecordedTimestamp() {
   PreferenceStore prefs = ((TrackingRuntime)payload).prefs;
   TrackingRuntime.requireReady(prefs);
   return prefs.lastDeepLinkTime.getValue() > 0L;
}

/**
 * Returns false until a deep link time exists. Example: a TTL of 1000 ms with a stored time of
 * 5000 is expired at 6500 (gap 1500) but not at 6000, since the gap must exceed the TTL.
 */
public boolean isSessionExpired() {
    if (!hasRecordedTimestamp()) {
        return false;
    }
    TrackingRuntime runtime = (TrackingRuntime) payload;
    runtime.clock.getClass();
    long currentTimeMillis = System.currentTimeMillis();
    PreferenceStore prefs = runtime.prefs;
    TrackingRuntime.requireReady(prefs);
    return currentTimeMillis - prefs.lastDeepLinkTime.getValue() > runtime.config.getLong(null, Flags.DEEP_LINK_TTL);
}

@Override
public void onAdLoaded() {}

@Override
public void onAdImpression() {}

@Override
public void onAdDismissed() {
    Object payload = this.payload;
    // Kind 22 shows another ad and 27 ends the app-open ad shown on return. Every other kind
    // expects an Activity_Launcher payload and finishes it.
    switch (kind) {
      // Kind 22 expects a HomeMenuClickListener payload and passes its home to showMoreAd.
      case 22 -> Activity_Home.showMoreAd(((HomeMenuClickListener) payload).home);
      case 27 -> AppOpenAdHolder.isShowing = false;
      default -> ((Activity_Launcher) payload).finish();
    }
  }

@Override
public void setListener(SearchResult result) {
    ((AtomicReference)payload).set(result); 
  }

/**
 * Uses the same branches as onAdDismissed, so a failed ad moves the flow on just as a closed one
 * does.
 */
@Override
public void onAdFailed() {
    Object payload = this.payload;
    switch (kind) {
      case 22 -> Activity_Home.showMoreAd(((HomeMenuClickListener) payload).home);
      case 27 -> AppOpenAdHolder.isShowing = false;
      default -> ((Activity_Launcher) payload).finish();
    }
  }

/**
 * Kind 24: the flight list JSON of a FlightSearchTask, handed on for parsing.
 */
@Override
public void onResponse(String json) {
    new FlightDataTask(((FlightSearchTask) payload).activity, json).execute(new Void[0]);
}

@Override
public void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
    ((ResponseProcessor) payload).processResponse(source, status, error, body, headers);
}

@Override
public void onAdClicked() {}

/**
 * Kind 0 wraps the next field of a Link, and kind 2 wraps the Application produced by an
 * InstanceSource. Any other kind loads configuration key-value pairs from a ContentProvider,
 * returning an empty map whenever loading fails.
 */
@Override
public Object createInstance() {
    Object target = payload;
switch (kind) {
        case 0:
          return new LinkHandle(((Link)target)
              .next);
        case 2:
          Application application = (Application)((InstanceSource)target).createInstance();
          return new ApplicationBinding(application);
        default:
          ConfigurationContentLoader loader =
              ((ConfigurationContentLoader)target);
          final ContentProviderClient contentProviderClient = loader.contentResolver.acquireUnstableContentProviderClient(loader.uri);
          // Without a client there is nothing to query or release, so this returns before the try
          // block.
          if (contentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
          }
          try {
            final Cursor cursor = contentProviderClient.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null);
            Map<String, String> values;
            if (cursor == null) {
              Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
              values = Collections.emptyMap();
            } else {
              try {
                final int count = cursor.getCount();
                switch (count) {
                  case 0:
                    // No rows gives an empty map without allocating one.
                    values = Collections.emptyMap();
                    break;
                  default:
                    Map<String, String> map;
                    // Up to 256 rows go into an ArrayMap sized to the row count. Larger results
                    // use a HashMap with load factor 1.0, whose threshold is at least count, so
                    // filling it never resizes.
                    if (count <= 256) {
                      map = new ArrayMap<>(count);
                    } else {
                      map = new HashMap<>(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                      map.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If the loop stopped before passing the last row, the read was cut short; the
                    // partial map is discarded for an empty one.
                    if (cursor.isAfterLast()) {
                      values = map;
                    } else {
                      Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                      values = Collections.emptyMap();
                    }
                }
              }
              catch (Throwable error) {
                // Closes the cursor on any throwable, attaching a close failure as suppressed,
                // then rethrows; the normal path closes it after the read.
                try {
                  cursor.close();
                } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
                }
                throw error;
              }
              cursor.close();
            }
            return values;
          }
          catch (RemoteException ex) {
            // Only RemoteException falls back to defaults here; other throwables still propagate,
            // and the finally block releases the client on every path.
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", ex);
            return Collections.emptyMap();
          }
          finally {
            contentProviderClient.release();
          }
      }
}

/**
 * Null settings only log a warning. Either way the returned task has already completed with a null
 * result.
 */
@Override
public TaskResult onSettingsLoaded(Object value) {
    AppSettings settings = (AppSettings)value;
    if (settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
    } else {
      Holder holder = (Holder)payload;
      // prepare runs before the controller's report manager and app data are read. The signal's
      // result is set only after sendReports has been called.
      CrashController.prepare((CrashController)holder.target);
      CrashController controller = (CrashController)holder.target;
      controller.reportManager.sendReports(null, controller.appData.identifier);
      ((CrashController)holder.target).reportsSignal.setResult(null);
    }
    return Tasks.forResult(null);
}

/**
 * A missing or empty value gives null. Example: "gcm.n.ttl"="abc" logs "Couldn't parse value of
 * ttl(abc) into an int" and returns null.
 */
public final Integer getInteger(String key) {
    String value = getParamValue(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException ex) {
        Log.w(
            "NotificationParams",
            "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
      }
    }
    return null;
}

/**
 * As with getInteger, a missing or empty value gives null; malformed JSON logs the key without its
 * prefix, then returns null.
 */
public final JSONArray getJsonArray(String key) {
    String paramValue = getParamValue(key);
    if (!TextUtils.isEmpty(paramValue)) {
        try {
            return new JSONArray(paramValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + paramValue + ", falling back to default");
        }
    }
    return null;
}

public void u8ResultPlaceholder() {}
}
