package listeners;

public interface AllRecordLinkListener {
}
