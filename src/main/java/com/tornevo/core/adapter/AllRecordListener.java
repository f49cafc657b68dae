package com.tornevo.core.adapter;

import listeners.HlsLinkListener;

/** A record list that takes the HLS links fetched for its selected record. */
public interface AllRecordListener extends HlsLinkListener, LiveRecordClickListener {
}
