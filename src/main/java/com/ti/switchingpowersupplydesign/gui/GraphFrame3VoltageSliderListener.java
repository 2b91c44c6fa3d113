/*
 * Forwards every change event of the GraphFrame3's voltage slider to a static GraphFrame3 handler,
 * together with the frame this listener was built for.
 */
package com.ti.switchingpowersupplydesign.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change of the GraphFrame3's voltage slider to onVoltageSliderChanged.
 */
final class GraphFrame3VoltageSliderListener implements ChangeListener {

    private final GraphFrame3 frame;

    GraphFrame3VoltageSliderListener(GraphFrame3 frame) {
        this.frame = frame;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        // Change events arrive for every step while the slider is dragged, not only when it is
        // released.
        GraphFrame3.onVoltageSliderChanged(frame, event);
    }
}
