package listeners;

public interface PaymentListener2 {
    void transactionStatus(String arg0);
}
