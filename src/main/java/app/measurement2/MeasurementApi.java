/*
 * Adapts the platform MeasurementManager, obtained from a Context, to the suspend-style methods of
 * the androidx MeasurementManager type. getStatus, registerSource and registerTrigger each wrap
 * the caller's continuation in a cancellable one. Each then hands the platform call an executor
 * that runs the callback inline, plus a ContinuationReceiver around that continuation. Finally it
 * returns what getResult yields: the suspended marker while waiting, or the value once resumed.
 */
package app.measurement2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import callbacks.ContinuationReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

public final class MeasurementApi extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
   public final MeasurementManager measurementManager;

   public MeasurementApi(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // getSystemService returns null when no service of this class exists; the check below then
      // throws, so construction fails rather than leaving a null manager.
      Object service = context.getSystemService(MeasurementManager.class);
      Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService…:class.java\n            )");
      MeasurementManager manager = (MeasurementManager)service;
      Intrinsics.checkNotNullParameter(manager, "mMeasurementManager");
      this.measurementManager = manager;
   }

   public Object deleteRegistrations(DeletionRequest request, Continuation continuation) {
      (new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1)).initCancellability();
      RequestAdapters.prepareDeletion();
      throw null;
   }

   public Object getStatus(Continuation continuation) {
      CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      // initCancellability ties this continuation to the caller's job, so cancelling the caller
      // also cancels the wait; it runs before the platform call is made.
      call.initCancellability();
      // ExecutorWrapper(0) runs the callback on whichever thread the platform delivers it on, with
      // no hop to another executor.
      this.measurementManager.getMeasurementApiStatus(new ExecutorWrapper(0), new ContinuationReceiver(call));
      Object result = call.getResult();
      // Unlike the register methods, the result is returned unchanged, so a finished call yields
      // the status value itself.
      return result;
   }

   public Object registerSource(Uri uri, InputEvent event, Continuation continuation) {
      CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      call.initCancellability();
      this.measurementManager.registerSource(uri, event, new ExecutorWrapper(0), new ContinuationReceiver(call));
      Object result = call.getResult();
      // The suspended marker must be passed up unchanged so the caller can be resumed. Any other
      // result becomes Unit.INSTANCE, because registration yields no value.
      if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public Object registerTrigger(Uri uri, Continuation continuation) {
      CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      call.initCancellability();
      // Only the trigger uri is passed here; unlike registerSource, no InputEvent is involved.
      this.measurementManager.registerTrigger(uri, new ExecutorWrapper(0), new ContinuationReceiver(call));
      Object result = call.getResult();
      if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public Object registerWebSource(WebSourceRegistrationRequest request, Continuation continuation) {
      (new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1)).initCancellability();
      RequestAdapters.prepareWebSource();
      throw null;
   }

   public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation continuation) {
      (new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1)).initCancellability();
      RequestAdapters.prepareWebTrigger();
      throw null;
   }
}
