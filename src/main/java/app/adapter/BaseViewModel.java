package app.adapter;

import androidx.lifecycle.ViewModel;

/**
 * events is the same object as eventChannel; subclasses add channels of their own.
 */
public class BaseViewModel extends ViewModel {
    public final q3.b_2 eventChannel = new q3.b_2();
    public final q3.b_2 events = eventChannel;

    public BaseViewModel() {
        this(0);
    }

    public BaseViewModel(int i) {
    }
}
