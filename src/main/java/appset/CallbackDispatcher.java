/*
 * One class serves many unrelated callback interfaces. It picks its behaviour by which interface
 * method is called and, in some methods, by the integer kind. The target field holds the object
 * each role works on, and each method casts target to the type its role expects, so a dispatcher
 * should only be called through methods that match how it was constructed. The roles cover app set
 * ID failure recovery, measurement session tracking and event forwarding, crash breadcrumb
 * logging, cached settings reads, Gson EnumSet construction, navigation after an ad, network
 * response handling and holding a connection pool.
 */
package appset;

import app.ads2.InterstitialEventListener;
import ads.AdListener;

import airline.AirlineFlightsTarget;
import app.flightinfo.FlightFetchTask;

import android.app.ActivityManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import app.listeners.PressEffectTouchListener;

import apis.ServiceException;

import breadcrumbs.BreadcrumbSource;

import kotlin.jvm.internal.Intrinsics;

import clicks.DefaultClickListener;

import com.google.android.gms.internal.measurement.EventListenerBinder;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.internal.measurement.RegisterListenerTask;

import com.google.gson.internal.ObjectConstructor;

import crashlytics.BreadcrumbHandler;
import crashlytics.CoreRunnable;
import crashlytics.CrashlyticsCore;
import crashlytics.StreamUtils;

import eventlog.EventReceiver;

import events.EventListener;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonIOException;

import measurement.EventBridge;
import measurement.EventSink;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.SessionTracker;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.internal.connection.RealConnectionPool;

import app.listeners2.RouteSearchTask;
import app.listeners2.RouteSearchTaskForFlights;

import okhttp3.internal.concurrent.TaskRunner;

import com.android.volley.Response;

import storage.FileStore;

import tasks.SuccessContinuation;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.Tasks;

import time.WallClock;

import util.Checks;

import work.DispatchRunnable;

public final class CallbackDispatcher implements TaskContinuation,
        EventSink,
        EventReceiver,
        BreadcrumbSource,
        SuccessContinuation,
        ObjectConstructor,
        InterstitialEventListener,
        AdListener,
        Response.Listener<String> {

    /**
     * Selects the branch in methods that switch on it. Constructors set it to values such as 2, 3,
     * 11, 15 or 24, or to whatever value the caller passes.
     */
    public int kind;
    /**
     * The object the active role acts on. Its runtime type must match the cast in whichever method
     * is called, or a ClassCastException follows.
     */
    public Object target;

    /**
     * True only when the installation ID is empty and the logger accepts DEBUG. A missing ID
     * with quieter logging still returns false.
     */
    public boolean isInstallationIdMissing() {
        if (TextUtils.isEmpty(((MeasurementRuntime) this.target).installationId)) {
            MeasurementLogger logger = ((MeasurementRuntime) this.target).logger;
            MeasurementRuntime.checkComponent(logger);
            if (logger.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetached() {
    }

    /**
     * Runs on the measurement worker thread. If the stored session has expired at the current wall
     * time, a session is marked pending. It starts at once only in the foreground; otherwise the
     * pending flag stays set, and onSessionChanged starts the session later.
     */
    public void triggerSessionIfForeground() {
        ((SessionTracker) this.target).checkOnWorkerThread();
        MeasurementPreferences preferences = ((SessionTracker) this.target).preferences();
        ((WallClock) ((SessionTracker) this.target).clock()).getClass();
        if (preferences.hasSessionExpired(System.currentTimeMillis())) {
            ((SessionTracker) this.target).preferences().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the info for this process, whose importance is then compared.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // The session starts at once only when the app is in the foreground.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((SessionTracker) this.target).logger().debug.log("Detected application was in foreground");
                ((WallClock) ((SessionTracker) this.target).clock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void logEventToAnalytics(String appId, String eventName, Bundle bundle) {
        // Without an app ID the event is dropped, with a warning logged only when the bridge has a
        // runtime. Otherwise the event is posted to the scheduler as a kind 13 DispatchRunnable.
        if (TextUtils.isEmpty(appId)) {
            MeasurementRuntime runtime = ((EventBridge) this.target).runtime;
            if (runtime != null) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkComponent(logger);
                logger.warning.logValue(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((EventBridge) this.target).scheduler().post(new DispatchRunnable(this, appId, eventName, bundle, 13));
    }

    @Override
    public void onResponse(String value) {
        // Both branches pass the response string to dispatchRequest, which switches on kind
        // itself.
        switch (this.kind) {
            case 16:
                dispatchRequest(value);
                return;
            default:
                dispatchRequest(value);
                return;
        }
    }

    @Override
    public void onAdDismissed() {
        // Kind 18 closes the launcher activity, kind 19 continues the flight-number search, and
        // any other kind continues the route search. onAdFailed takes the same paths, so
        // navigation proceeds whether the ad was dismissed or failed.
        switch (this.kind) {
            case 18:
                ((Activity_Launcher) this.target).finish();
                return;
            case 19:
                Activity_FindByFlightNo.proceed((Activity_FindByFlightNo) this.target);
                return;
            default:
                Activity_FindByFlightRoute.proceed((Activity_FindByFlightRoute) this.target);
                return;
        }
    }

    @Override
    public void onAdFailed() {
        switch (this.kind) {
            case 18:
                ((Activity_Launcher) this.target).finish();
                return;
            case 19:
                Activity_FindByFlightNo.proceed((Activity_FindByFlightNo) this.target);
                return;
            default:
                Activity_FindByFlightRoute.proceed((Activity_FindByFlightRoute) this.target);
                return;
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdImpression() {

    }

    /**
     * Records activity at timeMillis. An expired session is marked pending and the activity
     * tracker's session is reset. The expiry check runs before lastActiveTime is overwritten with
     * timeMillis. Any pending session is then started with the same time.
     */
    public void onSessionChanged(boolean active, long timeMillis) {
        ((SessionTracker) this.target).checkOnWorkerThread();
        ((SessionTracker) this.target).checkInitialized();
        if (((SessionTracker) this.target).preferences().hasSessionExpired(timeMillis)) {
            ((SessionTracker) this.target).preferences().sessionPending.set(true);
            ((SessionTracker) this.target).activityTracker().resetSession();
        }
        ((SessionTracker) this.target).preferences().lastActiveTime.set(timeMillis);
        if (((SessionTracker) this.target).preferences().sessionPending.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing while the runtime is disabled. Otherwise the session ID is the start time in
     * whole seconds: for example, timeMillis 5250 gives 5. That ID is set as the _sid user
     * property, stored in preferences, and logged with the _s event, and the pending flag is
     * cleared.
     */
    public final void startSession(long timeMillis) {
        ((SessionTracker) this.target).checkOnWorkerThread();
        if (!((MeasurementRuntime) ((SessionTracker) this.target).runtime).isEnabled()) {
            return;
        }
        ((SessionTracker) this.target).preferences().lastActiveTime.set(timeMillis);
        ((WallClock) ((SessionTracker) this.target).clock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((SessionTracker) this.target).logger();
        // The log records elapsed realtime, while the session ID and the events use the wall time
        // passed in.
        logger.debug.logValue(elapsedRealtime, "Session started, time");
        Long sessionId = timeMillis / 1000L;
        ((SessionTracker) this.target).eventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        MeasurementPreferences preferences = ((SessionTracker) this.target).preferences();
        preferences.sessionId.set(sessionId);
        ((SessionTracker) this.target).preferences().sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((SessionTracker) this.target).eventLogger().logEvent(timeMillis, bundle, "auto", "_s");
        String referrer = ((SessionTracker) this.target).preferences().firstReferrer.get();
        // A non-empty first referrer adds an _ssr event that carries the referrer as _ffr.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((SessionTracker) this.target).eventLogger().logEvent(timeMillis, referrerBundle, "auto", "_ssr");
        }
    }

    @Override
    public Object recoverFailure(TaskResult task) {
        AppSetManager appSetManager = (AppSetManager) this.target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ServiceException) {
                switch (((ServiceException) exception).status.statusCode) {
                    case 15:
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        break;
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        task = appSetManager.storage.getAppSetId();
                        break;
                    case 43000:
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        break;
                }
            }
        }
        return task;
    }

    @Override
    public TaskResult mapResult(Object result) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Produces a JSON object with a name field and a parameters object that has one entry per
     * bundle key. For example, name x with bundle a=1 gives name x and parameters {"a":1}.
     * JSONObject.put may throw JSONException, which the caller handles.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void logEvent(String name, Bundle bundle) {
        // When no handler is registered, the event is dropped.
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String eventJson = buildEventJson(name, bundle);
                StringBuilder builder = new StringBuilder();
                builder.append("$A$:");
                builder.append(eventJson);
                String breadcrumb = builder.toString();
                CrashlyticsCore core = handler.core;
                // The breadcrumb is the JSON prefixed with $A$:. It is submitted to the core's
                // common worker together with the milliseconds elapsed since core.startTime. A
                // serialization failure only logs a warning.
                long elapsed = System.currentTimeMillis() - core.startTime;
                core.workers.common.submit(new CoreRunnable(core, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Later logEvent calls forward breadcrumbs to this handler.
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * The response is stored on the target first, and the background task is then built from that
     * stored value.
     */
    public final void dispatchRequest(String value) {
        switch (this.kind) {
            // Kind 16 assumes an AirlineFlightsTarget target and loads related flights for the
            // operator. Every other kind assumes a RouteSearchTaskForFlights on a FindByFlightRoute
            // activity.
            case 16:
                ((AirlineFlightsTarget) this.target).activity.operatorName = value;
                Log.e("TAG", "id====" + ((AirlineFlightsTarget) this.target).activity.operatorName);
                new FlightFetchTask(((AirlineFlightsTarget) this.target).activity, ((AirlineFlightsTarget) this.target).activity.operatorName, 0).execute(new Void[0]);
                return;
            default:
                ((RouteSearchTaskForFlights) this.target).response = value;
                new RouteSearchTask((Activity_FindByFlightRoute) ((RouteSearchTaskForFlights) this.target).activity, ((RouteSearchTaskForFlights) this.target).response, 1).execute(new Void[0]);
                return;
        }
    }

    /**
     * Reads the settings file held in target as JSON. It returns null when the file is missing, or
     * when reading or parsing fails, in which case the error is logged. The finally block closes
     * the stream in every case, and closeQuietly receives null when the file was never opened.
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream inputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                inputStream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readString(inputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(inputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public Object construct() {
        // Only a parameterized type whose first argument is a Class works. For example,
        // EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw EnumSet, or a wildcard or
        // type-variable argument, throws JsonIOException.
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumSet type: ");
            message.append(((Type) this.target).toString());
            throw new JsonIOException(message.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        StringBuilder message = new StringBuilder();
        message.append("Invalid EnumSet type: ");
        message.append(((Type) this.target).toString());
        throw new JsonIOException(message.toString());
    }

    /**
     * Each listener is kept in sdk.listeners as a Pair with the binder wrapper that the service
     * receives.
     */
    public void registerEventListener(EventListener listener) {
        MeasurementSdk sdk = (MeasurementSdk) this.target;
        EventListenerBinder wrapper;
        // The duplicate check and the insert share one lock on the listener list, so a listener is
        // recorded at most once. A duplicate found by equals only logs a warning.
        synchronized (sdk.listeners) {
            for (int index = 0; index < sdk.listeners.size(); index++) {
                if (listener.equals(((Pair) sdk.listeners.get(index)).first)) {
                    Log.w(sdk.logTag, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new EventListenerBinder(listener);
            sdk.listeners.add(new Pair(listener, wrapper));
        }
        // The remote call runs outside the lock. On success it returns early; if there is no
        // service or the call throws a listed exception, the wrapper is handed to the SDK's queue
        // instead.
        if (sdk.service != null) {
            try {
                sdk.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // The queued RegisterListenerTask receives the same wrapper that was stored in the list.
        sdk.execute(new RegisterListenerTask(sdk, wrapper, 2));
    }

    public CallbackDispatcher(int kind) {
        this.kind = kind;

        // Kind 24 builds the same pool as CallbackDispatcher(TimeUnit.MINUTES). Kind 13 and every
        // other kind leave target null.
        switch (kind) {
            case 13:
                this.target = null;
                break;
            case 24: {
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNull(timeUnit, "timeUnit");
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
                break;
            }
        }
    }

    /**
     * General form for callers that supply their own target, such as AppSetManager with kind 0.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackDispatcher(MeasurementService service) {
        this.kind = 2;
        Checks.checkNotNull(service);
        this.target = service;
    }

    public CallbackDispatcher(MeasurementRuntime runtime) {
        this.kind = 3;
        this.target = runtime;
    }

    public CallbackDispatcher(FileStore fileStore) {
        this.kind = 11;
        // Kind 11 points at the settings JSON file in the store's files directory, which
        // readCachedSettings later opens.
        this.target = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    public CallbackDispatcher(View view) {
        this.kind = 15;

        Intrinsics.checkNotNullParameter(view, "view");
        // A weak reference keeps the dispatcher from holding the view in memory.
        this.target = new WeakReference<>(view);
        // A view that has no click listener gets the default one. The press-effect touch listener
        // is always installed and replaces any earlier touch listener.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(DefaultClickListener.INSTANCE);
        }
        view.setOnTouchListener(new PressEffectTouchListener(3, this));
    }

    public CallbackDispatcher(TimeUnit timeUnit) {
        this.kind = 24;
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        // Kind 24 builds a pool with the arguments 5 and 5 in the given unit; a null unit fails
        // the checkNotNull call.
        this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
    }

    public CallbackDispatcher(RealConnectionPool connectionPool) {
        this.kind = 24;
        // Kind 24 that wraps an existing pool instead of creating one.
        this.target = connectionPool;
    }

}
