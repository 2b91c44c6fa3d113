/*
 * A mouse listener that asks its window for the keyboard focus when a button is released; it is
 * registered on sliders, so a drag does not leave the focus on the slider.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

/**
 * Gives the keyboard focus back to a graph window when the mouse is released on one of its
 * sliders, so the window's key listener has the keys again.
 */
class SliderMouseHandler extends MouseAdapter {

    private final JFrame frame;

    SliderMouseHandler(JFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        frame.requestFocus();
    }
}
