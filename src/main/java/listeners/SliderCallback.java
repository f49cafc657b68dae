package listeners;

public interface SliderCallback {
    void sliderDataUpdated();
}
