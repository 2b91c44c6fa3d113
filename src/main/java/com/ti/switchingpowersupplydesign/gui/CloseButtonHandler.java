/*
 * Forwards the Close button's action to the static GraphFrame.onCloseButton, passing the frame
 * this listener was built for along with the event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the GraphFrame when its Close button is pressed.
 */
final class CloseButtonHandler implements ActionListener {

    private final GraphFrame frame;

    CloseButtonHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        GraphFrame.onCloseButton(frame, event);
    }
}
