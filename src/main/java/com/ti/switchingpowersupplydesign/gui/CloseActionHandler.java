/*
 * Forwards the Close button's action to an instance method on the GraphFrame2 it was built for,
 * passing the event through unchanged.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the GraphFrame2 when its Close button is pressed.
 */
final class CloseActionHandler implements ActionListener {

    private final GraphFrame2 frame;

    CloseActionHandler(GraphFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        frame.closeButtonActionPerformed(event);
    }
}
