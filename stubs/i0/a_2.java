// Stands for androidx.privacysandbox.ads.adservices.measurement.DeletionRequest (privacysandbox AAR);
// only a parameter type here (MeasurementManagerFutures.deleteRegistrationsAsync, cut off by the shrinker).
package i0;

public class a_2 {
}
