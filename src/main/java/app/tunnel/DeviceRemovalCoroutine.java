/*
 * Removes a registered device by row id and then updates the cached state, picking one of two
 * bodies by `variant`. Variant 0 takes the row id from `durationMs` when it is positive; otherwise
 * it finds the row in `checkCodeStatus`'s device list whose ip equals the name. It then calls
 * `removeDaitaDevice`, and on a RangeEvent it launches variant 1 in `model.scope`. Variant 1
 * updates the range counters, drops the row from `daitaDevices`, clears stored device data when
 * the key matches this phone's tunnel address, and then resumes any code left in `pendingCode` by
 * DeviceRegistrationCoroutine.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.Iterator;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import O.o0_2;
import O1.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.common.CodeStatusResult;
import app.vpn.daita.VpnHelpers;

public final class DeviceRemovalCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds a String name for variant 0, which is compared with each row's ip, and the RangeEvent
    * for variant 1.
    */
   public final Object deviceName;

   // Selects which of the merged coroutine bodies runs.
   public final int variant;

   /**
    * Despite its name, holds a device row id. In variant 0, a value of zero or less means the id
    * must be looked up by name; in variant 1 it is the id of the removed row.
    */
   public final long durationMs;

   /**
    * In variant 0 this key is passed to `checkCodeStatus` and `removeDaitaDevice`. In variant 1 it
    * is the value from `deviceIpOf`, compared with this phone's tunnel address.
    */
   public final String deviceKey;
   public final MainViewModel viewModel;

   public DeviceRemovalCoroutine(long durationMs, Continuation completion, MainViewModel viewModel, String deviceKey, String deviceName) {
      super(2, completion);
      this.variant = 0;
      this.durationMs = durationMs;
      this.viewModel = viewModel;
      this.deviceKey = deviceKey;
      this.deviceName = deviceName;
   }

   /**
    * Constructor for variant 1; the RangeEvent is stored in the `deviceName` field.
    */
   public DeviceRemovalCoroutine(MainViewModel viewModel, RangeEvent event, String deviceKey, long durationMs, Continuation completion) {
      super(2, completion);
      this.variant = 1;
      this.viewModel = viewModel;
      this.deviceName = event;
      this.deviceKey = deviceKey;
      this.durationMs = durationMs;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((DeviceRemovalCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((DeviceRemovalCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new DeviceRemovalCoroutine(this.durationMs, completion, this.viewModel, this.deviceKey, (String)this.deviceName);
      default:
         return new DeviceRemovalCoroutine(this.viewModel, (RangeEvent)this.deviceName, this.deviceKey, this.durationMs, completion);
      }
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      Unit unit = Unit.INSTANCE;
      // Starts at 1 and drops to 0 when the key does not match; only variant 1 reads it.
      int ownDevice = 1;
      long rowId = this.durationMs;
      Object target = this.deviceName;
      MainViewModel model = this.viewModel;
      Object match = null;
      String key = this.deviceKey;
      switch(this.variant) {
      case 0: {
         kotlin.ResultKt.throwOnFailure(resumeResult);
         // Without a known row id, look the device up by name.
         if(rowId <= 0L) {
            CodeStatusResult status;
            try {
               // Any exception becomes an EmptyResult. That is not a DetailResult, so `rowId`
               // becomes 0 and nothing is removed.
               status = VpnHelpers.checkCodeStatus(key, null, false, true);
            } catch (Exception e) {
               status = new EmptyResult();
            }

            DetailResult detail;
            if(status instanceof DetailResult) {
               detail = (DetailResult)status;
            } else {
               detail = null;
            }

            if(detail != null) {
               DaitaDevices devices = detail.status;
               if(devices != null) {
                  Object rows = devices.devices;
                  String name = (String)target;
                  // The first row whose ip equals the name wins. If no row matches or the device
                  // list is null, `rowId` is 0.
                  Iterator iterator = ((Iterable)rows).iterator();
                  while(iterator.hasNext()) {
                     Object row = iterator.next();
                     if(((DaitaRow)row).ip.equals(name)) {
                        match = row;
                        break;
                     }
                  }

                  DaitaRow found = (DaitaRow)match;
                  if(found != null) {
                     rowId = found.id;
                  } else {
                     rowId = 0L;
                  }
               } else {
                  rowId = 0L;
               }
            } else {
               rowId = 0L;
            }
         }

         // If `rowId` is still zero or less, for example with `durationMs` 0 and no matching row,
         // the method returns without any message.
         if(rowId > 0L) {
            app.common.DialogViews removal = VpnHelpers.removeDaitaDevice(model.activity, key, rowId);
            // The result goes on: a removal to variant 1 (list, counters, messages) on the main
            // thread, keyed by the removed device's tunnel IP; a failure is shown.
            if(removal instanceof RangeEvent) BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceRemovalCoroutine(model, (RangeEvent)removal, model.deviceIpOf(rowId, (String)target), rowId, null));
            else model.showMessage(((ErrorEvent)removal).message);
         }

         return unit;
      }
      default: {
         kotlin.ResultKt.throwOnFailure(resumeResult);
         RangeEvent event = (RangeEvent)target;
         int attempt = event.attempt;
         o0_2 rangeStart = model.rangeStart;
         Context context = model.activity;
         // The event's `attempt` goes to `rangeStart` and its `index` to `rangeEnd`.
         rangeStart.setValue(attempt);
         int index = event.index;
         model.rangeEnd.setValue(index);
         o0_2 devicesState = model.daitaDevices;
         DaitaDevices current = (DaitaDevices)devicesState.getValue();
         // With no cached list, the event's `index` becomes the limit over an empty list.
         if(current == null) {
            current = new DaitaDevices(index, kotlin.collections.EmptyList.INSTANCE);
         }

         int limit = current.limit;
         Object rows = current.devices;
         // Drop the removed row from the cached list.
         ArrayList remaining = new ArrayList<>();
         Iterator iterator = ((Iterable)rows).iterator();
         while(iterator.hasNext()) {
            Object row = iterator.next();
            if(((DaitaRow)row).id == rowId) {
               continue;
            }

            remaining.add(row);
         }

         // Every row carrying the removed id is dropped, and the limit is kept. A new DaitaDevices
         // instance replaces the old value rather than mutating it.
         devicesState.setValue(new DaitaDevices(limit, remaining));
         // The removed device is this phone's own when its key matches the stored tunnel config.
         if(key != null) {
            DeviceConfig config = VpnHelpers.loadTunnelConfig(context);
            if(!kotlin.jvm.internal.Intrinsics.areEqual(config != null ? StringsKt.substringBefore(config.tunnelAddress, '/', config.tunnelAddress) : null, key)) {
               ownDevice = 0;
            }
         } else {
            ownDevice = 0;
         }

         if(ownDevice != 0) {
            // The device JSON is removed from both preference files and the row id from
            // "najva_vpn" before the model is marked unregistered.
            context.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().remove("daita_device_json").apply();
            context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("daita_device_json")
                  .remove("daita_row_id").apply();
            model.setRegistered(false);
         }

         // `pendingCode` and `pendingRegistration` are read before they are cleared; only
         // `pendingCode` is reset here.
         String pending = model.pendingCode;
         boolean registration = model.pendingRegistration;
         model.showDeviceList(null);
         model.pendingCode = null;
         // A pending code is retried: with `registration` true it goes back into `codeInput` and
         // `navigateToDevices` runs; otherwise `setRemovalCode` and `confirmRemoval` run.
         if(pending != null) {
            model.showNotice("جای دستگاه آزاد شد — دوباره ثبت می\u200cشود…");
            if(registration) {
               model.codeInput.setValue(pending);
               model.navigateToDevices();
            } else {
               model.setRemovalCode(pending);
               model.confirmRemoval();
            }
         } else if(ownDevice != 0) {
            model.showError("دستگاه همین گوشی حذف شد — برای استفاده دوباره وارد شوید.");
         } else {
            model.showNotice("دستگاه حذف شد");
         }

         return unit;
      }
      }
   }
}
