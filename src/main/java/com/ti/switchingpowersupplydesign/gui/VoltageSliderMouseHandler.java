/*
 * Reuses SliderMouseHandler's focus return and only narrows the window it accepts to a GraphFrame.
 */
package com.ti.switchingpowersupplydesign.gui;

/**
 * Gives the focus back to the GraphFrame when the mouse is released on its voltage slider.
 */
final class VoltageSliderMouseHandler extends SliderMouseHandler {

    VoltageSliderMouseHandler(GraphFrame frame) {
        super(frame);
    }
}
