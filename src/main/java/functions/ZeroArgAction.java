package functions;

/** An action without arguments that yields a value. */
public interface ZeroArgAction {
    Object invoke();
}
