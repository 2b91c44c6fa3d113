/*
 * Forwards the main window's buck button press to the static MainFrame.onBuckButton, passing the
 * frame this listener was built for along with the event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the buck converter's graph window when the main window's button is pressed.
 */
final class BuckButtonListener implements ActionListener {

    private final MainFrame frame;

    BuckButtonListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        MainFrame.onBuckButton(frame, event);
    }
}
