/* Stand-in for autoimageslider's SliderAnimations (not served). */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
