package di;

/**
 * The fragment host marker under its second name; it is host.ActivityHost, so either cast reaches
 * MainActivity.
 */
public interface ActivityHost extends host.ActivityHost {
}
