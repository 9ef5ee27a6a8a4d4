// Stands for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR); the LiveData engine is
// in LiveData.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }
}
