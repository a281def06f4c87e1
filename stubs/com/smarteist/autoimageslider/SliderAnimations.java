// Stand-in for com.smarteist.autoimageslider.SliderAnimations (AutoImageSlider library): a small
// replacement holding only the constant this app uses.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
