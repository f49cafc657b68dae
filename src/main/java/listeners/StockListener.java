package listeners;

public interface StockListener extends ActivityContext {
}
