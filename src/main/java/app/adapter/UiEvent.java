/*
 * BaseFragment matches NavigateEvent by its type and BackEvent by its single INSTANCE.
 */
package app.adapter;

/**
 * What a screen's view model asks its fragment to do: BackEvent or NavigateEvent.
 */
public abstract class UiEvent {
    public UiEvent() {
    }
}
