// Stands for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR) under its real name;
// the LiveData engine and both sets of names (d/i/g/e and getValue/setValue/postValue/observe) are
// in A_2.
package androidx.lifecycle;

public class MutableLiveData<T> extends A_2<T> {
    public MutableLiveData() {
    }
}
