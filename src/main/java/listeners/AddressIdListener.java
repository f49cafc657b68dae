/*
 * Declares onAddressIdReceived, which receives an address id as a string.
 */
package listeners;

public interface AddressIdListener {
    void onAddressIdReceived(String addressId);
}
