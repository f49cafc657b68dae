package com.tornevo.core.utils;

import com.google.common.reflect.TypeToken;

/**
 * Uses Guava's TypeToken, not Gson's, and binds Object as its type argument.
 */
public final class RawTypeToken extends TypeToken<Object> {}
