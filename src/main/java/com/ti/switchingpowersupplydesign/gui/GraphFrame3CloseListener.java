/*
 * Forwards the Close button's action to the static GraphFrame3.onCloseButton, passing the frame
 * this listener was built for along with the event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the GraphFrame3 when its Close button is pressed.
 */
final class GraphFrame3CloseListener implements ActionListener {

    private final GraphFrame3 frame;

    GraphFrame3CloseListener(GraphFrame3 frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        GraphFrame3.onCloseButton(frame, event);
    }
}
