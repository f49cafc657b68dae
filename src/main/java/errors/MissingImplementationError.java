package errors;

/** Thrown where an operation is not implemented. */
public class MissingImplementationError extends Error {
    public MissingImplementationError(String message) {
        super(message);
    }
}
