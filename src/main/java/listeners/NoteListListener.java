package listeners;

public interface NoteListListener {
}
