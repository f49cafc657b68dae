package listeners;

public interface ChatRoomViewHolder {
}
