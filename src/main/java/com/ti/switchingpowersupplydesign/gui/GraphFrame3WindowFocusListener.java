/*
 * Relays both window focus events of a GraphFrame3 to two separate static GraphFrame3 handlers,
 * passing the frame this listener was built for along with each event.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Tells the GraphFrame3 when it gains or loses the focus.
 */
final class GraphFrame3WindowFocusListener implements WindowFocusListener {

    private final GraphFrame3 frame;

    GraphFrame3WindowFocusListener(GraphFrame3 frame) {
        this.frame = frame;
    }

    @Override
    public void windowGainedFocus(WindowEvent event) {
        // Gaining and losing focus are handled by different methods, so each can react on its own.
        GraphFrame3.onWindowGainedFocus(frame, event);
    }

    @Override
    public void windowLostFocus(WindowEvent event) {
        GraphFrame3.onWindowLostFocus(frame, event);
    }
}
