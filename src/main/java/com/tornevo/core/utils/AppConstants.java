package com.tornevo.core.utils;

import config.BuildFlags;

public abstract class AppConstants {
    public final static String BASE_URL = BuildFlags.BASE_URL;
}
