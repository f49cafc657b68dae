/*
 * Single-method callback that passes one EncryptedRecordModel to its implementer.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

public interface EncryptedRecordDownloadListener {
    void downloadOnClick(EncryptedRecordModel encryptedRecordModel);
}
