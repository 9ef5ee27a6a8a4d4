// Stands for androidx.lifecycle.Observer (lifecycle-livedata-core): the LiveData callback, a Java SAM
// interface so Kotlin lambdas convert to it.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
