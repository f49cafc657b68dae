package listeners;

public interface AddressIdListener {
}
