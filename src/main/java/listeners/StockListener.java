package listeners;

public interface StockListener {
}
