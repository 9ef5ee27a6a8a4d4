// Stand-in for an unidentified logging library's singleton that the app initialises after the
// container starts. Nothing observable depends on it: init does nothing and never throws.
// Hands on to nothing.
package logging;

public final class LoggerHolder {
    public static final LoggerHolder instance = new LoggerHolder();

    private LoggerHolder() {
    }

    public void init() {
    }
}
