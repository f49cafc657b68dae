package listeners;

public interface DownloadOptionListener {
}
