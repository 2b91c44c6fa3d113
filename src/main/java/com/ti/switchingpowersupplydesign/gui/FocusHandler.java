/*
 * Relays both window focus events of a GraphFrame to two separate static GraphFrame handlers,
 * passing the frame this listener was built for along with each event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Tells the GraphFrame when it gains or loses the focus.
 */
final class FocusHandler implements WindowFocusListener {

    private final GraphFrame frame;

    FocusHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowGainedFocus(WindowEvent event) {
        GraphFrame.onWindowFocusGained(frame, event);
    }

    @Override
    public void windowLostFocus(WindowEvent event) {
        GraphFrame.onWindowFocusLost(frame, event);
    }
}
