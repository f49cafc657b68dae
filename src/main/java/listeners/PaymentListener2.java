/*
 * Reports a transaction status String and the data model of a created transaction.
 */
package listeners;

import com.tornevo.core.model.BharatXDataModel;

public interface PaymentListener2 {
    void transactionStatus(String arg0);
    void transactionCreated(BharatXDataModel model);
}
