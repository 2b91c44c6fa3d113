/*
 * Forwards the main window's capacitor button press to the static MainFrame.onCapacitorButton,
 * passing the frame this listener was built for along with the event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a new capacitor calculator when the main window's button is pressed.
 */
final class CapacitorButtonListener implements ActionListener {

    private final MainFrame frame;

    CapacitorButtonListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        MainFrame.onCapacitorButton(frame, event);
    }
}
