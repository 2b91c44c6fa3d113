package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes the keys of the GraphFrame2 on: pressed keys to handleArrowKey,
 * released keys to handleShortcutKey.
 */
final class KeyShortcutHandler extends KeyAdapter {

    private final GraphFrame2 frame;

    KeyShortcutHandler(GraphFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        frame.handleArrowKey(event);
    }

    @Override
    public void keyReleased(KeyEvent event) {
        frame.handleShortcutKey(event);
    }
}
