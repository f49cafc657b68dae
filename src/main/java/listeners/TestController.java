package listeners;

public interface TestController {
    void loadingData(boolean arg0);
    void setLayoutForNoConnection();
    void setTestMode(int arg0);
}
