/*
 * Forwards each press of the print button to the static MainFrame.onPrintButton, passing the frame
 * it was built with, so the listener keeps no state of its own.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Prints the main window's graph window when its button is pressed.
 */
final class PrintButtonListener implements ActionListener {

    private final MainFrame frame;

    PrintButtonListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        MainFrame.onPrintButton(frame, event);
    }
}
