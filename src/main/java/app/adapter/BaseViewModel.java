/*
 * ViewModel base holding one SingleLiveEvent that is reachable as both eventChannel and events.
 * Both constructors set nothing else.
 */
package app.adapter;

import androidx.lifecycle.ViewModel;

import event.SingleLiveEvent;

public class BaseViewModel extends ViewModel {
    public final SingleLiveEvent eventChannel = new SingleLiveEvent();
    public final SingleLiveEvent events = eventChannel;

    public BaseViewModel() {
        this(0);
    }

    public BaseViewModel(int i) {
    }
}
