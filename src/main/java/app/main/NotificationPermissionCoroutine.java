/*
 * Coroutine body that may ask for the notification permission once the vault reaches the Unlocked
 * stage. create copies the activity and state into a fresh instance bound to a continuation.
 * invoke builds that instance and runs invokeSuspend directly. invokeSuspend finishes without ever
 * suspending.
 */
package app.main;

import L.MutableState;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import de.talutah.vault.MainActivity;

import app.vault3.VaultStage;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState state;

    public NotificationPermissionCoroutine(MainActivity mainActivity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any check runs.
        ResultKt.throwOnFailure(obj);
        if (((VaultStage) this.state.getValue()) == VaultStage.Unlocked) {
            int i = MainActivity.STABLE;
            MainActivity mainActivity = this.activity;
            // Below API 33 (TIRAMISU) nothing is requested, and nothing happens once the
            // permission is already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                SharedPreferences prefs = mainActivity.getSharedPreferences("ui", Context.MODE_PRIVATE);
                if (!prefs.getBoolean("asked_notifications", false)) {
                    // The flag is stored before the request launches, so a denied or dismissed
                    // prompt is not shown again while the "ui" preferences keep the flag; apply
                    // writes it in the background.
                    prefs.edit().putBoolean("asked_notifications", true).apply();
                    mainActivity.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
