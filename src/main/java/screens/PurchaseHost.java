package screens;

/** A screen listing purchases that can show a purchase's certificate. */
public interface PurchaseHost {
    void showCertificate(String certificateUrl);
}
