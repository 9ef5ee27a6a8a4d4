/*
 * Navigation by destination id, plus close and refresh calls that take no arguments.
 */
package navigation;

/**
 * The navigation face of the app's fragment base (base.BaseFragment): open a destination, go back,
 * and a refresh hook.
 */
public interface NavigationHost {
    void navigate(int id);

    void close();

    void refresh();
}
