package listeners;

public interface OnQualitySelectListener {
}
