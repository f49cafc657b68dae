package listeners;

public interface CurrentAffairBytesListener {
}
