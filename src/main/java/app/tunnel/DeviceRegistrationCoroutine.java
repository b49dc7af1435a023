/*
 * Applies the outcome of a code registration to the view model, picking one of four bodies by
 * `variant`. Variants 0, 1 and 2 each receive a DialogViews outcome and branch on its type. A
 * StatusEvent stores the tunnel config, row id, auth and password and marks the model registered.
 * A ListEvent stores the code in `pendingCode` and shows the device list, which
 * DeviceRemovalCoroutine later consumes. A WarningEvent reports its message, and any other subtype
 * throws NoWhenBranchMatchedException. Variant 3 only launches two A_2 coroutines in the scope
 * that `create` captured, and `invoke` always runs a fresh copy made by `create`, so this instance
 * acts as a template.
 */
package app.tunnel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import O.o0_2;
import O1.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.common.DialogViews;
import app.vpn.daita.VpnHelpers;
import s0.v_2;
import xyz.solvivik.vpn.MainActivity;
import app.sync.A_2;
import app.sync.V_2;

import android.content.Context;

public final class DeviceRegistrationCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the submitted code String for variants 0 to 2 and the V_2 value for variant 3.
    */
   public final Object code;

   // Selects which of the merged coroutine bodies runs.
   public final int variant;

   /**
    * Holds the DialogViews outcome for variants 0 to 2 and the v_2 value for variant 3.
    */
   public final Object result;
   /**
    * Holds the MainViewModel for variants 0 to 2. For variant 3 it is null at construction, and
    * `create` assigns it the CoroutineScope, which `invokeSuspend` casts back; that assignment is
    * why the field is not final.
    */
   public Object viewModel;

   /**
    * Constructor for variants 0, 1 and 2; the `create` branches only pass those three values here.
    */
   public DeviceRegistrationCoroutine(MainViewModel viewModel, DialogViews result, String code, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.viewModel = viewModel;
      this.result = result;
      this.code = code;
   }

   /**
    * Constructor for variant 3; `viewModel` stays null until `create` fills it with the scope.
    */
   public DeviceRegistrationCoroutine(v_2 state, V_2 target, Continuation completion) {
      super(2, completion);
      this.variant = 3;
      this.result = state;
      this.code = target;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((DeviceRegistrationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((DeviceRegistrationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((DeviceRegistrationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((DeviceRegistrationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new DeviceRegistrationCoroutine((MainViewModel)this.viewModel, (DialogViews)this.result, (String)this.code, completion, 0);
      case 1:
         return new DeviceRegistrationCoroutine((MainViewModel)this.viewModel, (DialogViews)this.result, (String)this.code, completion, 1);
      case 2:
         return new DeviceRegistrationCoroutine((MainViewModel)this.viewModel, (DialogViews)this.result, (String)this.code, completion, 2);
      default:
         DeviceRegistrationCoroutine copy = new DeviceRegistrationCoroutine((v_2)this.result, (V_2)this.code, completion);
         copy.viewModel = value;
         return copy;
      }
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      switch(this.variant) {
      case 0: {
         // The body has no suspension point, so it runs once with the Unit that `invoke` supplies;
         // `throwOnFailure` rethrows only if a failure result is passed instead.
         kotlin.ResultKt.throwOnFailure(resumeResult);
         String code = (String)this.code;
         MainViewModel model = (MainViewModel)this.viewModel;
         MainActivity activity = model.activity;
         // `busy` is cleared before branching, so it ends false on every outcome, including a
         // warning.
         model.busy.setValue(false);
         DialogViews outcome = (DialogViews)this.result;
         if(outcome instanceof StatusEvent) {
            // The code is persisted under "code" only when registration succeeds.
            DialogViews.saveString(activity, "code", code);
            StatusEvent status = (StatusEvent)outcome;
            String expiresAt = status.expiresAt;
            Integer daysLeft = status.daysLeft;
            VpnHelpers.saveTunnelConfig(activity, status.code);
            VpnHelpers.saveDaitaRowId(activity, status.timestamp);
            VpnConfigs.saveBrarovexAuth(activity, status.plan);
            VpnConfigs.saveBrarovexPassword(activity, status.status);
            // The "onboarded" flag is written straight to the "najva_vpn" preferences; `apply`
            // writes asynchronously.
            activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).apply();
            model.submittedCode.setValue(code);
            model.setRegistered(true);
            // `daysLeft` of 30 gives 30 and null gives -1. `saveCodeExpiry` below still receives
            // the raw Integer, including null.
            int days;
            if(daysLeft != null) {
               days = daysLeft.intValue();
            } else {
               days = -1;
            }

            model.codeDays.setValue(days);
            model.codeExpiresAt.setValue(expiresAt);
            VpnConfigs.saveCodeExpiry(activity, daysLeft, expiresAt);
            model.loadDevices();
            model.onboarded.setValue(true);
            model.screen.setValue(Screen.Home);
            model.showNotice("خوش آمدید — کد فعال شد");
         } else if(outcome instanceof ListEvent) {
            // Setting `pendingRegistration` to true makes DeviceRemovalCoroutine, once a device
            // slot is freed, put this code back into `codeInput` and call `navigateToDevices`.
            model.pendingCode = code;
            model.pendingRegistration = true;
            model.showDeviceList((ListEvent)outcome);
         } else {
            // Only StatusEvent, ListEvent and WarningEvent are handled; any other DialogViews
            // subtype ends the coroutine with an exception.
            if(!(outcome instanceof WarningEvent)) {
               throw new NoWhenBranchMatchedException();
            }

            model.showFailure(((WarningEvent)outcome).message);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         kotlin.ResultKt.throwOnFailure(resumeResult);
         String code = (String)this.code;
         // `codeValid` is set true on success and false on both other outcomes.
         o0_2 codeValid = ((MainViewModel)this.viewModel).codeValid;
         MainViewModel model = (MainViewModel)this.viewModel;
         MainActivity activity = model.activity;
         // `refreshInFlight` is cleared before branching, so it is false whatever the outcome.
         model.refreshInFlight = false;
         DialogViews outcome = (DialogViews)this.result;
         // Unlike variant 0, this path neither writes the onboarded flag nor changes the screen,
         // and it shows both a warning and a notice.
         if(outcome instanceof StatusEvent) {
            DialogViews.saveString(activity, "code", code);
            StatusEvent status = (StatusEvent)outcome;
            String expiresAt = status.expiresAt;
            Integer daysLeft = status.daysLeft;
            VpnHelpers.saveTunnelConfig(activity, status.code);
            VpnHelpers.saveDaitaRowId(activity, status.timestamp);
            VpnConfigs.saveBrarovexAuth(activity, status.plan);
            VpnConfigs.saveBrarovexPassword(activity, status.status);
            model.submittedCode.setValue(code);
            model.setRegistered(true);
            int days = daysLeft != null ? daysLeft.intValue() : -1;
            model.codeDays.setValue(days);
            model.codeExpiresAt.setValue(expiresAt);
            VpnConfigs.saveCodeExpiry(activity, daysLeft, expiresAt);
            model.loadDevices();
            codeValid.setValue(true);
            model.showWarning("کد جدید فعال شد.");
            model.showNotice("کد جدید فعال شد");
            return Unit.INSTANCE;
         } else if(outcome instanceof ListEvent) {
            model.pendingCode = code;
            // Setting `pendingRegistration` to false makes DeviceRemovalCoroutine call
            // `setRemovalCode` and `confirmRemoval` with this code instead of navigating.
            model.pendingRegistration = false;
            model.showDeviceList((ListEvent)outcome);
            codeValid.setValue(false);
            return Unit.INSTANCE;
         } else {
            if(!(outcome instanceof WarningEvent)) {
               throw new NoWhenBranchMatchedException();
            } else {
               codeValid.setValue(false);
               model.showWarning(((WarningEvent)outcome).message);
               return Unit.INSTANCE;
            }
         }
      }
      case 2: {
         // This variant saves no code or expiry, only the four credential values, and then
         // connects.
         kotlin.ResultKt.throwOnFailure(resumeResult);
         MainViewModel model = (MainViewModel)this.viewModel;
         MainActivity activity = model.activity;
         model.busy.setValue(false);
         DialogViews outcome = (DialogViews)this.result;
         if(outcome instanceof StatusEvent) {
            StatusEvent status = (StatusEvent)outcome;
            VpnHelpers.saveTunnelConfig(activity, status.code);
            VpnHelpers.saveDaitaRowId(activity, status.timestamp);
            VpnConfigs.saveBrarovexAuth(activity, status.plan);
            VpnConfigs.saveBrarovexPassword(activity, status.status);
            model.setRegistered(true);
            model.showNotice("دستگاه DAITA تازه ثبت شد — در حال اتصال…");
            // `connect` is called only after the four saves and `setRegistered(true)` have run.
            model.connect();
            return Unit.INSTANCE;
         } else if(outcome instanceof ListEvent) {
            // The DISCONNECTED state is published with an empty detail before the device list is
            // shown.
            VpnState.publish(ConnectionState.DISCONNECTED, "قطع", "");
            model.pendingCode = (String)this.code;
            model.pendingRegistration = false;
            model.showDeviceList((ListEvent)outcome);
            return Unit.INSTANCE;
         } else if(outcome instanceof WarningEvent) {
            // The failure is published as the ERROR state carrying the warning message; apart from
            // `busy`, no model fields change.
            VpnState.publish(ConnectionState.ERROR, "خطا", ((WarningEvent)outcome).message);
            return Unit.INSTANCE;
         } else {
            throw new NoWhenBranchMatchedException();
         }
      }
      default: {
         kotlin.ResultKt.throwOnFailure(resumeResult);
         // The scope comes from the `viewModel` field that `create` assigned.
         CoroutineScope scope = (CoroutineScope)this.viewModel;
         // Starts both child coroutines in the captured scope.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new A_2((v_2)this.result, (V_2)this.code, null, 1));
         // The Job of the second launch is returned as the result; the two children run
         // independently.
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new A_2((v_2)this.result, (V_2)this.code, null, 2));
      }
      }
   }
}
