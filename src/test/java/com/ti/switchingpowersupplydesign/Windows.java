/*
 * Helpers that let the tests reach windows and components without a robot. They search the live
 * window list and the component trees, read private labels by reflection, and dispatch synthetic
 * key events straight to a component.
 */
package com.ti.switchingpowersupplydesign;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Finds the program's windows and components the way a user sees them, for the tests.
 */
public final class Windows {

    private Windows() {
    }

    /** The showing window of that class, opened last; null when there is none. */
    public static <T extends Window> T showing(Class<T> type) {
        // The loop does not stop at a match, so the last match in Window.getWindows order wins.
        T found = null;
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                found = type.cast(window);
            }
        }
        return found;
    }

    /** The button with that text inside the container. */
    public static AbstractButton button(Container container, String text) {
        // Depth-first search through nested containers; it answers the first match in component
        // order, or null when nothing matches.
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton button = button((Container) component, text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    /** The text of a window's private label. */
    public static String text(Object window, String labelField) throws Exception {
        // getDeclaredField sees only fields declared on the window's own class, not inherited
        // ones, and the field must hold a JLabel.
        Field field = window.getClass().getDeclaredField(labelField);
        field.setAccessible(true);
        return ((JLabel) field.get(window)).getText();
    }

    /** Sends a key event to the component, as the keyboard would while it has the focus. */
    public static void key(Component component, int id, int modifiers, int keyCode, char keyChar) {
        // dispatchEvent runs the component's listeners on the calling thread before it returns, so
        // an exception they throw reaches the caller.
        component.dispatchEvent(new KeyEvent(component, id, System.currentTimeMillis(), modifiers,
            keyCode, keyChar));
    }

    public static void disposeAll() {
        // Disposes every window, hidden ones included, so no window from one test carries over
        // into the next.
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }
}
