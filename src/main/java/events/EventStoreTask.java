package events;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A data source factory that hands out the source it holds; kind says what it holds. Kind 4:
 * the decrypting source of an encrypted download (see ExoPlayerFactory).
 */
public final class EventStoreTask implements DataSource.Factory {
    public final Object target;
    public final int kind;

    public EventStoreTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        switch (kind) {
            case 4:
                return (DataSource) target;
            default:
                throw new IllegalStateException("No data source of kind " + kind);
        }
    }
}
