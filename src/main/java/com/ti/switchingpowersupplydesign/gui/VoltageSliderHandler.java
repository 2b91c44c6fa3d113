/*
 * Relays change events of the voltage slider to the static GraphFrame.onVoltageSliderChanged,
 * passing the GraphFrame it was built with, since that method takes the frame as an argument.
 */
package com.ti.switchingpowersupplydesign.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change of the GraphFrame's voltage slider to onVoltageSliderChanged.
 */
final class VoltageSliderHandler implements ChangeListener {

    private final GraphFrame frame;

    VoltageSliderHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        GraphFrame.onVoltageSliderChanged(frame, event);
    }
}
