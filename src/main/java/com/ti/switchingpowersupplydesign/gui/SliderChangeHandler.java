/*
 * Relays every change event of the slider to the GraphFrame2 given at construction; the frame does
 * all the work, and this handler only holds the reference.
 */
package com.ti.switchingpowersupplydesign.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change of the GraphFrame2's voltage slider to sliderStateChanged.
 */
final class SliderChangeHandler implements ChangeListener {

    private final GraphFrame2 frame;

    SliderChangeHandler(GraphFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        frame.sliderStateChanged(event);
    }
}
