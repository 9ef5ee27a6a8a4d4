// Stands for androidx.privacysandbox.ads.adservices.measurement.MeasurementManager (privacysandbox AAR),
// the abstract Kotlin API whose suspend calls take a trailing continuation; app.measurement2.MeasurementApi
// implements it on the platform's android.adservices.measurement.MeasurementManager.
package androidx.privacysandbox.ads.adservices.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

/**
 * Lacks deleteRegistrations, registerWebSource, registerWebTrigger and the obtain factory of
 * androidx's MeasurementManager.
 */
public abstract class MeasurementManager {
    protected MeasurementManager() {
    }

    /** getMeasurementApiStatus(): the status Integer, or COROUTINE_SUSPENDED until it arrives. */
    public abstract Object getStatus(Continuation continuation);

    public abstract Object registerSource(Uri uri, InputEvent event, Continuation continuation);

    public abstract Object registerTrigger(Uri uri, Continuation continuation);
}
