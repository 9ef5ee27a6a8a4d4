package di;

/**
 * Marks the activity that hosts the app's fragments; fragments cast their activity to it before
 * reaching MainActivity.
 */
public interface ActivityHost {
}
