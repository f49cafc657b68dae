package listeners;

public interface HelpListener extends ActivityContext {
}
