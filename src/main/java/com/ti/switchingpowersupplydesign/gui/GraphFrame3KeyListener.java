/*
 * Splits a GraphFrame3's key events by phase and forwards each to a static GraphFrame3 handler
 * with the frame this listener was built for.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes the keys of the GraphFrame3 on: pressed keys to onArrowKey,
 * released keys to onShortcutKey.
 */
final class GraphFrame3KeyListener extends KeyAdapter {

    private final GraphFrame3 frame;

    GraphFrame3KeyListener(GraphFrame3 frame) {
        this.frame = frame;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        // Pressed events repeat while a key is held, so held arrow keys keep stepping.
        GraphFrame3.onArrowKey(frame, event);
    }

    @Override
    public void keyReleased(KeyEvent event) {
        GraphFrame3.onShortcutKey(frame, event);
    }
}
