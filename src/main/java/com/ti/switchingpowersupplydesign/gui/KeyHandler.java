package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes the keys of the GraphFrame on: pressed keys to onArrowKey,
 * released keys to onShortcutKey.
 */
final class KeyHandler extends KeyAdapter {

    private final GraphFrame frame;

    KeyHandler(GraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        GraphFrame.onArrowKey(frame, event);
    }

    @Override
    public void keyReleased(KeyEvent event) {
        GraphFrame.onShortcutKey(frame, event);
    }
}
