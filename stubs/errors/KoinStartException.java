// Stand-in name for org.koin.core.error.KoinApplicationAlreadyStartedException (final, so a class
// of its own): thrown when a second container is started in one process.
// Hands on to nothing.
package errors;

public class KoinStartException extends Exception {
    public KoinStartException(String message) {
        super(message);
    }
}
