/* Stand-in for autoimageslider's IndicatorAnimationType (not served). */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
