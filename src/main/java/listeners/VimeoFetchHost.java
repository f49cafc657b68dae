/*
 * Declares the one call that asks its host to fetch a record's Vimeo URLs.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;

public interface VimeoFetchHost {
    void fetchVimeoUrls(AllRecordModel allRecordModel);
}
