/*
 * Adds nothing of its own; all behavior comes from SliderMouseHandler, given the GraphFrame3 whose
 * focus it restores.
 */
package com.ti.switchingpowersupplydesign.gui;

/**
 * Gives the focus back to the GraphFrame3 when the mouse is released on its current slider.
 */
final class GraphFrame3CurrentSliderMouseListener extends SliderMouseHandler {

    GraphFrame3CurrentSliderMouseListener(GraphFrame3 frame) {
        super(frame);
    }
}
