/*
 * Forwards the closing event to the static GraphFrame.onWindowClosing with its frame; every other
 * window event falls to WindowAdapter's empty methods.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Tells the GraphFrame when it is closed from its title bar.
 */
final class WindowHandler extends WindowAdapter {

    private final GraphFrame frame;

    WindowHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        GraphFrame.onWindowClosing(frame, event);
    }
}
