// Stand-in for the image slider library (com.smarteist.autoimageslider), which no registry here
// serves: the page-change animations a SliderView can be given. This stand-in draws none of them.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
