package com.tornevo.core.utils;

import build.BuildFlags;

public abstract class AppConstants {
    public final static String BASE_URL = BuildFlags.BASE_URL;
}
