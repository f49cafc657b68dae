package listeners;

public interface PageViewHolder {
}
