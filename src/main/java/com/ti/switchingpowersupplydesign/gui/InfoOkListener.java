package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the info dialog when its OK button is pressed.
 */
final class InfoOkListener implements ActionListener {

    private final InfoDialog dialog;

    InfoOkListener(InfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.dispose();
    }
}
