/*
 * Forwards only the closing event to GraphFrame2.windowClosing; every other window event falls to
 * WindowAdapter's empty methods.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Tells the GraphFrame2 when it is closed from its title bar.
 */
final class WindowEventHandler extends WindowAdapter {

    private final GraphFrame2 frame;

    WindowEventHandler(GraphFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        frame.windowClosing(event);
    }
}
