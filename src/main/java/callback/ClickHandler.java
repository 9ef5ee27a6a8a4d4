/*
 * ClickListener calls onClick; an implementer that overrides neither method ignores every click.
 */
package callback;

/**
 * Receives the clicks of a binding's views by source id. A binding overrides either name; onClick
 * hands on to handleClick.
 */
public interface ClickHandler {
    default void onClick(int sourceId) {
        handleClick(sourceId);
    }

    default void handleClick(int sourceId) {
    }
}
