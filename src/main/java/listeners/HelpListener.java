package listeners;

public interface HelpListener {
}
