/*
 * Forwards every change event of the GraphFrame's current slider to a static GraphFrame handler,
 * together with the frame this listener was built for.
 */
package com.ti.switchingpowersupplydesign.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change of the GraphFrame's current slider to onCurrentSliderChanged.
 */
final class CurrentSliderHandler implements ChangeListener {

    private final GraphFrame frame;

    CurrentSliderHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        // Change events arrive for every step while the slider is dragged, not only when it is
        // released.
        GraphFrame.onCurrentSliderChanged(frame, event);
    }
}
