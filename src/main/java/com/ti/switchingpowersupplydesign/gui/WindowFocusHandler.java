/*
 * Forwards both focus events of the window to GraphFrame2's methods of the same names, so the
 * frame can react when the user switches to it or away from it.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Tells the GraphFrame2 when it gains or loses the focus.
 */
final class WindowFocusHandler implements WindowFocusListener {

    private final GraphFrame2 frame;

    WindowFocusHandler(GraphFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public void windowGainedFocus(WindowEvent event) {
        frame.windowGainedFocus(event);
    }

    @Override
    public void windowLostFocus(WindowEvent event) {
        frame.windowLostFocus(event);
    }
}
