/*
 * Forwards a GraphFrame3's windowClosing event, the one raised when the title bar's close control
 * is used, to a static GraphFrame3 handler.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Tells the GraphFrame3 when it is closed from its title bar.
 */
final class GraphFrame3WindowListener extends WindowAdapter {

    private final GraphFrame3 frame;

    GraphFrame3WindowListener(GraphFrame3 frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        GraphFrame3.onWindowClosing(frame, event);
    }
}
