/*
 * Adds nothing of its own; all behavior comes from SliderMouseHandler, given the GraphFrame to
 * refocus.
 */
package com.ti.switchingpowersupplydesign.gui;

/**
 * Gives the focus back to the GraphFrame when the mouse is released on its current slider.
 */
final class CurrentSliderMouseHandler extends SliderMouseHandler {

    CurrentSliderMouseHandler(GraphFrame frame) {
        super(frame);
    }
}
