/*
 * Maps each SocialLinksType ordinal to a case number, built once at class load: 1 for EMAIL, 2 for
 * PHONE, and 0 for every other constant.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.SocialLinksType;

public abstract class SocialLinksTypeSwitchMap {
  public static final int[] $SwitchMap$com$appx$core$model$SocialLinksType;

  static {
    int[] iArr = new int[SocialLinksType.values().length];
    // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
    // failing class initialisation.
    try {
      iArr[SocialLinksType.EMAIL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[SocialLinksType.PHONE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$appx$core$model$SocialLinksType = iArr;
  }
}
