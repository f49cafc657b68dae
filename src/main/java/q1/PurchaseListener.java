package q1;

public interface PurchaseListener {
}
