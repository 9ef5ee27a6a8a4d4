// Stands for the MVVM base library's event LiveData (a SingleLiveEvent) under the shrunk name q3.b_2;
// hands on to the androidx.lifecycle.MutableLiveData stub. Each value set is delivered once: an observer
// that starts watching later (a recreated view) does not receive the old event again.
package q3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public b_2() {
    }

    /** A second name for postValue. */
    public void send(T value) {
        postValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
