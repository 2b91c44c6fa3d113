/*
 * Loads one image through the shared ResourceLoader when constructed and paints it at the panel's
 * top-left corner on every repaint.
 */
package com.ti.switchingpowersupplydesign.gui;

import com.ti.switchingpowersupplydesign.util.ResourceLoader;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that paints one image from the classpath. The panels that hold it lay out with gaps only
 * and leave it at its own bounds, so it gives itself the image's size.
 */
public final class ImagePanel extends JPanel {

    private final Image image;

    public ImagePanel(String path, JPanel parent) {
        image = ResourceLoader.getInstance().loadImage(path, parent);
        // The size comes from the loaded image, with the parent as observer; setSize sets the
        // bounds directly because the holding layouts leave them as set.
        setSize(image.getWidth(parent), image.getHeight(parent));
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        graphics.drawImage(image, 0, 0, this);
    }
}
