package listeners;

public interface PdfNotesListener {
    void loading(boolean arg0);
}
