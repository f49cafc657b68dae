package listeners;

public interface PdfCategoryListener {
    void setNoDataLayout(boolean arg0);
}
