// Stands for the MVVM base library's event LiveData (a SingleLiveEvent) under an invented name;
// hands on to the androidx.lifecycle.MutableLiveData stub. Each value set is delivered once: an observer
// that starts watching later (a recreated view) does not receive the old event again.
package event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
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
