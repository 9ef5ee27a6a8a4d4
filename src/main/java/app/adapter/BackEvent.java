/*
 * Provides one shared UiEvent instance, INSTANCE, that carries no data.
 */
package app.adapter;

public final class BackEvent extends UiEvent {
    public static final BackEvent INSTANCE = new BackEvent();
}
