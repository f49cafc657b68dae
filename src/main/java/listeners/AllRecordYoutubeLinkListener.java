package listeners;

public interface AllRecordYoutubeLinkListener extends ActivityContext {
}
