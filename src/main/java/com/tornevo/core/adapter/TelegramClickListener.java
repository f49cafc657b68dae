/*
 * Single-method callback interface whose implementers receive a TelegramModel on each
 * onTelegramClick call.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TelegramModel;

public interface TelegramClickListener {
    void onTelegramClick(TelegramModel model);
}
