/*
 * Hosts the VPN client's single screen: it builds the Compose UI, keeps the shared VpnViewModel
 * state in line with the system and the tunnel service, and starts connect and payment flows. The
 * constructor registers the result launchers and the broadcast receiver. onCreate wires up the
 * receiver, an update-check alarm, the auth flag and the compose content. The lifecycle callbacks
 * then poll stats between onStart and onStop and re-read always-on VPN settings on resume. Every
 * UI change goes through compareAndSet loops on the view model's MutableStateFlow, so a concurrent
 * writer causes a retry rather than a lost update.
 */
package com.ixvidor.app;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Result.Failure;
import kotlin.Unit;


import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;


import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import compose.ComponentActivityKt;

import kotlinx.coroutines.Job;
import app.platform.PlatformUtils;
import app.receiver.AuthSession;
import app.receiver.DeviceIdHelper;
import app.receiver.LocaleHelper;
import app.receiver.MainActivityCallback;
import app.receiver.MainActivityFunction;
import app.receiver.MainActivityTask;
import app.receiver.SplashExitListener;
import app.receiver.TunnelEventReceiver;
import androidx.compose.ui.platform.ComposeView;
import app.ui.ConnectCoroutine;
import app.ui.PaymentOrderCreator;
import app.ui.ScreenSectionContent;
import app.ui.VpnStatusUtil;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import app.util.ActivityRunnable;
import androidx.activity.ComponentActivity;
import androidx.core.content.PermissionChecker;
import app.vpn.ServerSummary;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.ixvidor.app.update.UpdateCheckReceiver;
import com.ixvidor.app.vpn.IxviDorService;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class MainActivity extends ComponentActivity {
    /**
     * Runtime states in which a tunnel may be up; onStart asks the service for its current state
     * only when the stored state is one of these six.
     */
    public static final Set RUNTIME_STATES = SetsKt.setOf(new String[]{"connecting", "connected", "reconnecting", "waiting_network", "captive_portal", "no_handshake"});
    /**
     * Resolved on first access through getViewModel; the factory comes from MainActivityTask, and
     * the instance is kept in the activity's ViewModelStore across configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher vpnConsentLauncher;
    public final TunnelEventReceiver tunnelReceiver;

    /**
     * Both launchers are registered here, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    public MainActivity() {
        MainActivityTask factoryProducer = new MainActivityTask(this, 0);
        // The store and creation extras are passed as method references, so they are read only
        // when the lazy value is first resolved, not while the constructor runs.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VpnViewModel.class), this::getViewModelStore, factoryProducer, this::getDefaultViewModelCreationExtras);
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainActivityCallback(this, 0));
        this.vpnConsentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 1));
        // Created once per activity instance; onCreate registers it and onDestroy unregisters it.
        this.tunnelReceiver = new TunnelEventReceiver(this);
    }

    /**
     * Starts a payment order unless one is already running, reusing an idempotency key saved in
     * preferences so a retried payment keeps the same key. It also checks the receipt email before
     * launching PaymentOrderCreator on the view model's scope. Any throwable, including checked
     * JSON errors, is rethrown unchanged through sneakyThrow.
     */
    public static final void startPayment(MainActivity activity) {
        try {
            VpnViewModel vm = activity.getViewModel();
            MainActivityFunction onDone = new MainActivityFunction(activity, 1);
            Job paymentJob = vm.paymentJob;
            // A running job blocks a second launch, and a null appContext makes the whole call a
            // no-op.
            if (paymentJob == null || !paymentJob.isActive()) {
                Context context = vm.appContext;
                if (context != null) {
                    String paymentKey = AuthSession.pendingPaymentKey(context);
                    SharedPreferences prefs = context.getSharedPreferences("skipper_payment_pending", Context.MODE_PRIVATE);
                    Object parsed;
                    try {
                        String json = prefs.getString(paymentKey, "");
                        // Any parse or read failure is turned into a Result failure, which leaves
                        // pending as null below, so a fresh key is generated.
                        parsed = new JSONObject(json);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    JSONObject pending = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    // Reuse the stored idempotency key of a pending payment, or start a new one
                    String idempotencyKey = pending != null ? pending.optString("key") : null;
                    if (idempotencyKey == null || StringsKt.isBlank(idempotencyKey)) {
                        idempotencyKey = UUID.randomUUID().toString();
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    JSONObject entry = new JSONObject().put("key", idempotencyKey);
                    String orderId = pending != null ? pending.optString("orderId") : null;
                    // The entry is written before the email check and the launch. Even when the
                    // email is rejected and the method returns, the key and any orderId stay
                    // stored for the next attempt.
                    editor.putString(paymentKey, entry.put("orderId", orderId != null ? orderId : "").toString()).apply();
                    StateFlow stateFlow = vm.uiStateFlow;
                    // Email fallback order: trimmed receipt email, then the account email, then
                    // the email saved by AuthSession; the first non-blank one is used.
                    String email = StringsKt.trim(((VpnUiState) stateFlow.getValue()).receiptEmail).toString();
                    if (StringsKt.isBlank(email)) {
                        email = ((VpnUiState) stateFlow.getValue()).accountEmail;
                        if (StringsKt.isBlank(email)) {
                            email = AuthSession.loadEmail(context);
                        }
                    }
                    if (!StringsKt.isBlank(email)) {
                        Pattern pattern = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
                        if (!pattern.matcher(email).matches()) {
                            vm.showMessage("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0447\u0442\u0443 \u0434\u043b\u044f \u0447\u0435\u043a\u0430");
                            return;
                        }
                    }
                    // The job is stored on the view model so the isActive check above sees it on
                    // the next call; onDone is passed to PaymentOrderCreator.
                    vm.paymentJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentOrderCreator(vm, idempotencyKey, email, prefs, paymentKey, onDone, null));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the system VPN settings screen. If starting the activity throws, for example because
     * no activity handles the action, the error is logged and a localized message is shown instead
     * of crashing.
     */
    public static final void openVpnSettings(MainActivity activity) {
        Object result;
        try {
            activity.startActivity(new Intent("android.settings.VPN_SETTINGS"));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The exception is pulled out of the Result failure; null means startActivity returned
        // normally.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("MainActivity", "Unable to open Android VPN settings", error);
            VpnViewModel vm = activity.getViewModel();
            String message = activity.getString(R.string.error_vpn_settings_unavailable);
            vm.showMessage(message);
        }
    }

    /**
     * Called when the kill switch is switched on. Android blocks traffic outside the VPN only with always-on and
     * lockdown, so that state is read again for the settings to show.
     */
    public static final void onKillSwitchEnabled(MainActivity activity) {
        activity.refreshAlwaysOnVpnState();
    }

    /**
     * Wraps the base context with the saved language before handing it to the superclass. This
     * must happen here, because the base context can be attached only once, so resources and
     * strings in this activity use that language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        String language = LocaleHelper.getSavedLanguage(newBase);
        Context wrapped = LocaleHelper.wrapWithLanguage(newBase, language);
        super.attachBaseContext(wrapped);
    }

    /**
     * Builds a display name from Build.MANUFACTURER and Build.MODEL. It trims both, drops blanks
     * and removes case-insensitive duplicates, keeping the first spelling. For example, "Maker"
     * and "maker" give "Maker", while "Maker" and "X1" give "Maker X1". An all-blank result falls
     * back to a string resource, and the result is cut to 80 characters.
     */
    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String trimmedManufacturer = StringsKt.trim(manufacturer == null ? "" : manufacturer).toString();
        String model = Build.MODEL;
        Iterable parts = CollectionsKt.listOf(new String[]{trimmedManufacturer, StringsKt.trim(model != null ? model : "").toString()});
        ArrayList nonBlank = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                nonBlank.add(part);
            }
        }
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object part : nonBlank) {
            String lower = ((String) part).toLowerCase(Locale.ROOT);
            if (seen.add(lower)) {
                distinct.add(part);
            }
        }
        // Joins with single spaces and no prefix or postfix; a limit of -1 means no truncation at
        // this step.
        String joined = CollectionsKt.joinToString(distinct, " ", "", "", -1, "...", null);
        if (StringsKt.isBlank(joined)) {
            joined = getString(R.string.default_device_name);
        }
        return StringsKt.take(joined, 80);
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final VpnViewModel getViewModel() {
        return (VpnViewModel) this.viewModel.getValue();
    }

    /**
     * Acts only on the OPEN_PREMIUM action; other or null intents are ignored. When premium is not
     * active, the state is replaced by a copy that changes one flag. When premium is already
     * active, the same value is written back unchanged.
     */
    public final void handlePremiumIntent(Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.ixvidor.app.action.OPEN_PREMIUM")) {
            VpnViewModel vm = getViewModel();
            MutableStateFlow uiState;
            Object oldValue;
            VpnUiState newValue;
            do {
                uiState = vm.uiState;
                oldValue = uiState.getValue();
                newValue = (VpnUiState) oldValue;
                if (!newValue.premiumActive) {
                    newValue = VpnUiState.copy(newValue, false, false, null, null, false, false, null, null, null, null, false, false, null,
                            false, false, false, false, false, false, false, false, null, null, null, false, null, null,
                            null, 0, null, false, null, 0L, false, null, null, null, true, 0, null, null, null, null,
                            null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null,
                            null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1, -1025, 49151);
                }
            } while (!uiState.compareAndSet(oldValue, newValue));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ensures a content view exists before any later lookup of android.R.id.content children
        // runs.
        if (getWindow().getDecorView().findViewById(android.R.id.content) == null) {
            setContentView(new FrameLayout(this));
        }
        int sdk = Build.VERSION.SDK_INT;
        // Splash screen exit animations through getSplashScreen exist only from Android 12 (S), so
        // older releases skip the listener.
        if (sdk >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }
        // The six tunnel actions sent by the service; tunnelReceiver turns them into view model
        // updates.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixvidor.app.TUNNEL_STARTED");
        filter.addAction("com.ixvidor.app.TUNNEL_RECONNECTED");
        filter.addAction("com.ixvidor.app.TUNNEL_FAILED");
        filter.addAction("com.ixvidor.app.TUNNEL_STOPPED");
        filter.addAction("com.ixvidor.app.TUNNEL_STATS");
        filter.addAction("com.ixvidor.app.TUNNEL_STATUS");
        TunnelEventReceiver receiver = this.tunnelReceiver;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering these tunnel actions to the
            // receiver.
            registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older releases: guard the receiver with the app's own not-exported permission
            String permission = getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = getPackageName();
            // Mirrors a permission check: a denied permission leaves permissionResult denied, and
            // a permission with no app op counts as granted. Otherwise the app op mode decides,
            // and only MODE_ALLOWED grants.
            int permissionCheck = checkPermission(permission, myPid, myUid);
            int permissionResult = PermissionChecker.PERMISSION_DENIED;
            check: {
                if (permissionCheck != PackageManager.PERMISSION_DENIED) {
                    String op = AppOpsManager.permissionToOp(permission);
                    if (op != null) {
                        if (packageName == null) {
                            String[] packagesForUid = getPackageManager().getPackagesForUid(myUid);
                            // With no package for this uid, the check is abandoned and
                            // permissionResult stays PERMISSION_DENIED, which leads to the exception.
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                break check;
                            }
                            packageName = packagesForUid[0];
                        }
                        int currentUid = android.os.Process.myUid();
                        String currentPackageName = getPackageName();
                        int mode;
                        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                            // On Android 10 (Q) and later the op is checked for both the calling
                            // uid and this process's op package name, and both must be allowed;
                            // earlier releases use noteProxyOpNoThrow.
                            if (sdk >= Build.VERSION_CODES.Q) {
                                AppOpsManager appOps = getSystemService(AppOpsManager.class);
                                int callingUid = Binder.getCallingUid();
                                if (appOps == null) {
                                    mode = AppOpsManager.MODE_IGNORED;
                                } else {
                                    mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                                }
                                if (mode == AppOpsManager.MODE_ALLOWED) {
                                    String opPackageName = PlatformUtils.opPackageNameOf(this);
                                    if (appOps == null) {
                                        mode = AppOpsManager.MODE_IGNORED;
                                    } else {
                                        mode = appOps.checkOpNoThrow(op, myUid, opPackageName);
                                    }
                                }
                            } else {
                                mode = getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                            }
                        } else {
                            mode = getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                        }
                        if (mode != AppOpsManager.MODE_ALLOWED) {
                            permissionResult = PermissionChecker.PERMISSION_DENIED_APP_OP;
                        } else {
                            permissionResult = PermissionChecker.PERMISSION_GRANTED;
                        }
                    } else {
                        permissionResult = PermissionChecker.PERMISSION_GRANTED;
                    }
                }
            }
            // Registration does not go ahead without the permission; the activity fails in
            // onCreate instead.
            if (permissionResult != PermissionChecker.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + permission
                        + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            // Passing the permission means only senders holding it can deliver these broadcasts to
            // the receiver.
            registerReceiver(receiver, filter, permission, null);
        }
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // The first check runs about an hour after start, then daily, inexactly. With request code
        // 0 and FLAG_UPDATE_CURRENT each onCreate updates the same PendingIntent, so the alarm is
        // replaced, not duplicated.
        appContext.getSystemService(AlarmManager.class)
                .setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(appContext, 0,
                new Intent(appContext, UpdateCheckReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // Starts a plain background thread with ActivityRunnable, so its work runs off the main
        // thread and is not tied to the lifecycle.
        new Thread(new ActivityRunnable(this, 1)).start();
        MutableStateFlow authState = AuthSession.authState;
        // The auth flag is true exactly when a stored session loads, so the UI starts in the
        // signed-in or signed-out state before composition.
        Boolean signedIn = AuthSession.loadSession(appContext) != null;
        authState.setValue(signedIn);
        // The compose content is built from ScreenSectionContent with this activity and wrapped as
        // a composable lambda.
        ScreenSectionContent content = new ScreenSectionContent(2, this);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(402220123, true, content);
        // On the first start this child is the placeholder FrameLayout, not a ComposeView, so a
        // new host is created. After recreation an existing host is reused.
        View existingView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost;
        if (existingView instanceof ComposeView) {
            existingHost = (ComposeView) existingView;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            // Reusing the host keeps the existing view and its view-tree owners, and only the
            // content is replaced.
            existingHost.setParentCompositionContext(null);
            existingHost.setContent((Function2) composable);
        } else {
            ComposeView host = new ComposeView(this);
            host.setParentCompositionContext(null);
            host.setContent((Function2) composable);
            View decorView = getWindow().getDecorView();
            // Attach the activity as the view tree's lifecycle, view model store and saved state owner
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(host, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
        // The launch intent is handled here; later intents to the running activity arrive through
        // onNewIntent.
        handlePremiumIntent(getIntent());
        // The always-on state is read at creation and again on every resume.
        refreshAlwaysOnVpnState();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; the receiver is registered once per instance,
        // so it is unregistered once here.
        unregisterReceiver(this.tunnelReceiver);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        handlePremiumIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on each resume so changes made in system settings, such as the screen opened by
        // openVpnSettings, show when the user returns.
        refreshAlwaysOnVpnState();
        // Called on every resume, so a purchase left pending while the activity was away is
        // restored when it returns.
        getViewModel().restorePendingPurchase();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Stats polling runs only between onStart and onStop, while the activity is visible.
        getViewModel().setStatsPolling(true);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("onetap_tunnel_runtime", Context.MODE_PRIVATE);
        // The tunnel's last recorded state is read from its own preferences file; a missing or
        // null value counts as "off", which is not a runtime state and so sends no query.
        String state = prefs.getString("runtime_state", "off");
        if (state == null) {
            state = "off";
        }
        if (RUNTIME_STATES.contains(state)) {
            // The service is asked to report its state, and the answer arrives as a tunnel
            // broadcast to tunnelReceiver.
            startService(new Intent(this, IxviDorService.class).setAction("com.ixvidor.app.QUERY_TUNNEL_STATE"));
        }
    }

    @Override
    public final void onStop() {
        // Stopped before super.onStop, matching the start in onStart.
        getViewModel().setStatsPolling(false);
        super.onStop();
    }

    /**
     * Reads the system always-on VPN settings and stores three flags in the UI state. Always-on is
     * true only when the always-on app equals this package. Lockdown counts only when always-on is
     * true. Support is false when either settings read threw. For example, this app with lockdown
     * 1 gives true, true, true, while another app with lockdown 1 gives false, false, true.
     */
    public final void refreshAlwaysOnVpnState() {
        Object alwaysOnApp;
        try {
            alwaysOnApp = Settings.Secure.getString(getContentResolver(), "always_on_vpn_app");
        } catch (Throwable e) {
            alwaysOnApp = ResultKt.createFailure(e);
        }
        // A failed read is kept apart from a null setting: both make alwaysOn false, but only the
        // failure clears alwaysOnSupported.
        boolean appLookupFailed = alwaysOnApp instanceof Failure;
        boolean alwaysOn = Intrinsics.areEqual((String) (appLookupFailed ? null : alwaysOnApp), getPackageName());
        Object lockdownResult;
        try {
            // A missing key yields the default 0, so lockdown is false unless the value is exactly
            // 1.
            lockdownResult = Settings.Secure.getInt(getContentResolver(), "always_on_vpn_lockdown", 0) == 1;
        } catch (Throwable e) {
            lockdownResult = ResultKt.createFailure(e);
        }
        boolean lockdown;
        if (alwaysOn) {
            // A failed lockdown read is treated as not locked down.
            if ((Boolean) (!(lockdownResult instanceof Failure) ? lockdownResult : Boolean.FALSE)) {
                lockdown = true;
            } else {
                lockdown = false;
            }
        } else {
            lockdown = false;
        }
        VpnViewModel vm = getViewModel();
        boolean alwaysOnSupported = !appLookupFailed && !(lockdownResult instanceof Failure);
        MutableStateFlow uiState;
        Object oldValue;
        VpnUiState current;
        do {
            uiState = vm.uiState;
            oldValue = uiState.getValue();
            current = (VpnUiState) oldValue;
        } while (!uiState.compareAndSet(oldValue,
                VpnUiState.copy(current, false, false, null, null, false, false, null, null, null, null, false, false, null, false,
                false, false, false, alwaysOn, lockdown, alwaysOnSupported, false, null, null, null, false, null, null, null, 0, null, false, null,
                0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null,
                0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false,
                null, null, null, -917505, -1, 65535)));
    }

    /**
     * Starts a connection to the selected server. It does nothing while loading, while already
     * connecting, or with no server selected. An offline or missing server, or a premium server
     * without premium, sets a message and returns. Otherwise it marks the state as connecting and
     * launches ConnectCoroutine with a new request id.
     */
    public final void connect() {
        VpnViewModel vm = getViewModel();
        // The device id and name are gathered up front and passed to the coroutine, so they are
        // read once per connect attempt.
        String deviceId = DeviceIdHelper.getOrCreateDeviceId(this);
        String deviceName = getDeviceName();
        MainActivityFunction startTunnel = new MainActivityFunction(this, 0);
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        MutableStateFlow uiState = vm.uiState;
        VpnUiState currentState = (VpnUiState) uiState.getValue();
        if (!currentState.loading && !VpnStatusUtil.isConnectingState(currentState)) {
            String serverId = currentState.selectedServerId;
            if (serverId != null) {
                // Linear search for the selected id; found stays null when no server matches.
                Iterator iterator = currentState.servers.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ServerSummary) found).id.equals(serverId));
                ServerSummary server = (ServerSummary) found;
                // A selected id that is not in the server list gives a null server and a null
                // status, so it is reported as offline just like a server whose status is not
                // "active".
                if (!Intrinsics.areEqual(server != null ? server.status : null, "active")) {
                    Object oldValue;
                    while (!uiState.compareAndSet(oldValue = uiState.getValue(),
                            VpnUiState.copy((VpnUiState) oldValue, false, false, null, null, false, false, null, null, null, null, false,
                            false, null, false, false, false, false, false, false, false, false, null, null, null,
                            false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null,
                            null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null,
                            null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, vm.getLocalizedString(R.string.msg_server_offline),
                            null, -2, -1, 49151))) {}
                    return;
                }
                String tier = server != null ? server.tier : null;
                String plan = "premium";
                // Example: tier "premium" with premiumActive false is refused; tier "free" with
                // premiumActive true connects on plan "premium"; any server without premium
                // connects on plan "free".
                boolean premiumServer = Intrinsics.areEqual(tier, "premium");
                boolean premium = currentState.premiumActive;
                if (premiumServer && !premium) {
                    Object oldValue;
                    while (!uiState.compareAndSet(oldValue = uiState.getValue(),
                            VpnUiState.copy((VpnUiState) oldValue, false, false, null, null, false, false, null, null, null, null, false,
                            false, null, false, false, false, false, false, false, false, false, null, null, null,
                            false, null, null, null, 0, null, false, null, 0L, false, null, null, null, true, 0, null,
                            null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null,
                            null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, vm.getLocalizedString(R.string.msg_premium_required_for_server),
                            null, -2, -1025, 49151))) {}
                    return;
                }
                if (!premium) {
                    plan = "free";
                }
                // Each attempt gets a larger id. The coroutine receives it along with this
                // snapshot of the state, so a result can be tied to the attempt that started it.
                long currentRequestId = vm.connectRequestId += 1L;
                Object oldValue;
                // The state is set to connecting before the job launches, so a second connect call
                // sees the connecting state and returns early.
                while (!uiState.compareAndSet(oldValue = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) oldValue, true, false, null, null, false, false, null, null, null, null, false, false,
                        null, false, false, false, false, false, false, false, false, null, null, null, false, null,
                        null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null,
                        null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null,
                        null, null, 0L, 0L, 0L, 0L, 0L, 0L, "connecting", false, null, null, null, -2, -1, 47103))) {}
                // The job is kept on the view model as connectJob; startTunnel is passed as the
                // callback for starting the tunnel.
                vm.connectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectCoroutine(vm, serverId, deviceId, deviceName, plan, currentState, currentRequestId, startTunnel, null));
            }
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does no check and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
