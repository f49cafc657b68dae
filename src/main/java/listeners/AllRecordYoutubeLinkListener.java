package listeners;

public interface AllRecordYoutubeLinkListener {
}
