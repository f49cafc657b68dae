package q1;

public interface ItemAccessListener {
}
