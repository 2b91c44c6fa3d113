/*
 * Resolves an image path through the class loader and blocks until the image has loaded, so
 * callers can size components from it at once; the single instance holds no state.
 */
package com.ti.switchingpowersupplydesign.util;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * Loads the program's images from the classpath. There is one loader, shared by all windows.
 */
public final class ResourceLoader {

    private static final ResourceLoader INSTANCE = new ResourceLoader();

    private ResourceLoader() {
    }

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the image at the given classpath path and waits until it is fully loaded, so its
     * width and height are known when this returns.
     */
    public Image loadImage(String path, Component observer) {
        // ClassLoader.getResource resolves the path from the classpath root, so it takes no
        // leading slash.
        Image image = Toolkit.getDefaultToolkit().getImage(
            ResourceLoader.class.getClassLoader().getResource(path));
        MediaTracker tracker = new MediaTracker(observer);
        tracker.addImage(image, 0);
        try {
            // This blocks the calling thread until loading ends or fails.
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller, and the image may be returned only
            // partly loaded.
            Thread.currentThread().interrupt();
        }
        return image;
    }
}
