package interfaces;

public interface InvoiceListener {
}
