package interfaces;

import listeners.ActivityContext;

public interface InvoiceListener extends ActivityContext {
}
