package com.tornevo.core.adapter;

import java.util.Map;

/**
 * The map values are untyped, so the receiver must cast each one.
 */
public interface ReplyCallback {
    void reply(Map<String, Object> map);
}
