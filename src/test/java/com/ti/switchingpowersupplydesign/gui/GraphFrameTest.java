/*
 * Exercises the buck converter's graph window end to end, opening it from the main window's
 * button. The tests check its title, readouts, plotted point arrays and painted pixels, then drive
 * the sliders, the keyboard, closing and printing. Private labels and graph panels are reached by
 * reflection, and key events are dispatched synchronously, so each assertion sees the state right
 * after its action. The expected numbers are those of the example design at slider positions 50
 * for voltage and 100 for current.
 */
package com.ti.switchingpowersupplydesign.gui;

import static com.ti.switchingpowersupplydesign.Windows.button;
import static com.ti.switchingpowersupplydesign.Windows.key;
import static com.ti.switchingpowersupplydesign.Windows.showing;
import static com.ti.switchingpowersupplydesign.Windows.text;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ti.switchingpowersupplydesign.Windows;
import com.ti.switchingpowersupplydesign.graph.GraphOwner;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.print.StreamPrintServiceFactory;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class GraphFrameTest {

    private MainFrame main;
    private GraphFrame graph;

    /** Opens the graph window as a user does: the main window's button. */
    @BeforeEach
    void openFromMainWindow() throws Exception {
        main = new MainFrame();
        main.setVisible(true);
        graph = openGraph();
        // On focus the window moves its sliders to the model's positions, and the arrow keys step
        // from there; the tests begin once that has been handled.
        for (int wait = 0; !graph.isFocused() && wait < 250; wait++) {
            Thread.sleep(20);
        }
        // An empty invokeAndWait returns only after the events queued before it, such as the focus
        // handling, have run.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @AfterEach
    void closeWindows() {
        Windows.disposeAll();
    }

    private GraphFrame openGraph() {
        button(main, "Synchronous Buck").doClick();
        // When the owner already has a window, the model shows that same one again, so the same
        // frame comes back.
        return showing(GraphFrame.class);
    }

    /** The voltage readouts, then the current readouts, with their units. */
    private String[] readouts() throws Exception {
        String[] labels = {"voltageLabel0", "voltageLabel1", "currentLabel0", "currentLabel1",
            "currentLabel2", "currentLabel3", "currentLabel4"};
        String[] texts = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Runs of whitespace are collapsed, so a readout compares as "8.70 V" whatever spacing
            // the label uses.
            texts[i] = text(graph, labels[i]).replaceAll("\\s+", " ");
        }
        return texts;
    }

    private GraphPanel graphPanel(String name) throws Exception {
        Field field = GraphFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return (GraphPanel) field.get(graph);
    }

    private Point2D.Double[] points(String graphName) throws Exception {
        Field field = GraphPanel.class.getDeclaredField("points");
        field.setAccessible(true);
        return (Point2D.Double[]) field.get(graphPanel(graphName));
    }

    /**
     * The number of pixels, when the graph paints itself, in which the red (shift 16) or blue
     * (shift 0) channel stands well above the green: those of a red or blue line.
     */
    private int linePixels(String graphName, int shift) throws Exception {
        GraphPanel panel = graphPanel(graphName);
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(),
            BufferedImage.TYPE_INT_RGB);
        // The panel must already be laid out, because a zero width or height makes the
        // BufferedImage constructor throw.
        panel.paint(image.getGraphics());
        int count = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int rgb = image.getRGB(x, y);
                // Shift 16 takes the red byte and shift 8 the green, so pure red 0xFF0000 counts
                // (255 − 0 > 100), while gray or white gives 0 and does not.
                count += ((rgb >> shift) & 255) - ((rgb >> 8) & 255) > 100 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    void buckButtonShowsTheInductorAtTheExampleDesign() throws Exception {
        assertEquals("Synchronous Buck Converter: Inductor", graph.getTitle());
        assertEquals("12.00", text(graph, "voltageReadout"));
        assertEquals("2.00", text(graph, "currentReadout"));
        assertEquals("500.00", text(graph, "frequencyReadout"));
        // At 12 V in, 3.3 V out and 2 A, the on-time voltage is 12 − 3.3 = 8.70 V, the off-time
        // voltage −3.30 V, and the peak and valley 2 ± 1.02/2.
        assertArrayEquals(new String[] {"8.70 V", "-3.30 V", "2.51 A", "1.49 A", "1.02 A",
            "2.02 A", "2.00 A"}, readouts());

        // A square wave between the two voltages and a triangle between valley and peak, over
        // two periods of 2 µs.
        Point2D.Double[] voltage = points("voltageGraph");
        Point2D.Double[] current = points("currentGraph");
        // Two periods of 13 points each, with the last point at 2 × 2 µs = 4 µs.
        assertEquals(26, voltage.length);
        assertEquals(4e-6, voltage[25].x, 1e-12);
        for (int i = 0; i < 26; i++) {
            // Indices 0 to 6 of each period are on-time points, and 7 to 12 are off-time points.
            assertEquals(i % 13 < 7 ? 8.7 : -3.3, voltage[i].y, 1e-9);
        }
        // Index 6 is the last on-time point, the peak, and index 12 the last off-time point, the
        // valley.
        assertEquals(2.509, current[6].y, 1e-3);
        assertEquals(1.491, current[12].y, 1e-3);
        // More than 300 line pixels shows that the voltage curve was painted in red and the
        // current curve in blue.
        assertTrue(linePixels("voltageGraph", 16) > 300);
        assertTrue(linePixels("currentGraph", 0) > 300);
    }

    @Test
    void slidersMoveTheOperatingPointAndTheGraphsFollow() throws Exception {
        // Slider 0 gives the bottom of the range, 9 V: an on-time voltage of 5.70 V, a duty of
        // 3.3/9 ≈ 0.367 and a smaller ripple of 0.89 A.
        graph.voltageSlider.setValue(0);
        assertEquals("9.00", text(graph, "voltageReadout"));
        String[] low = readouts();
        assertEquals("5.70 V", low[0]);
        assertArrayEquals(new String[] {"2.44 A", "1.56 A", "0.89 A"},
            new String[] {low[2], low[3], low[4]});
        assertEquals(5.7, points("voltageGraph")[0].y, 1e-9);

        graph.voltageSlider.setValue(100);
        assertEquals("15.00", text(graph, "voltageReadout"));
        assertEquals("11.70 V", readouts()[0]);

        // The voltage goes back to the middle first, so the light-load numbers are those of the 12
        // V design.
        graph.voltageSlider.setValue(50);
        graph.currentSlider.setValue(0);
        assertEquals("0.20", text(graph, "currentReadout"));
        // At 0.2 A the ripple stays 1.02 A, so the valley is negative and the RMS of 0.36 A lies
        // above the average.
        assertArrayEquals(new String[] {"0.71 A", "-0.31 A", "1.02 A", "0.36 A", "0.20 A"},
            new String[] {readouts()[2], readouts()[3], readouts()[4], readouts()[5], readouts()[6]});
        assertEquals(0.709, points("currentGraph")[6].y, 1e-3);
    }

    private void press(int modifiers, int keyCode) {
        key(graph, KeyEvent.KEY_PRESSED, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
    }

    private void release(int modifiers, int keyCode, char keyChar) {
        key(graph, KeyEvent.KEY_RELEASED, modifiers, keyCode, keyChar);
    }

    @Test
    void keysStepAndSetTheSlidersAndEscapeCloses() throws Exception {
        // Arrows are sent as presses. Right steps the voltage slider by one, from 50 to 51, giving
        // 9 + 0.51 × 6 = 12.06 V.
        press(0, KeyEvent.VK_RIGHT);
        assertEquals(51, graph.voltageSlider.getValue());
        assertEquals("12.06", text(graph, "voltageReadout"));
        press(0, KeyEvent.VK_LEFT);
        press(0, KeyEvent.VK_LEFT);
        assertEquals(49, graph.voltageSlider.getValue());
        // With Ctrl the arrows step the current slider instead; it is already at 100, so Right
        // leaves it there.
        press(InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_RIGHT);
        assertEquals(100, graph.currentSlider.getValue());
        press(InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_LEFT);
        assertEquals(99, graph.currentSlider.getValue());
        assertEquals(49, graph.voltageSlider.getValue());

        char[] keys = {'1', '2', '3', '8', '9', '0'};
        int[] voltage = {0, 50, 100, 100, 100, 100};
        int[] current = {99, 99, 99, 0, 50, 100};
        for (int i = 0; i < keys.length; i++) {
            // VK_0 to VK_9 equal the characters '0' to '9', so this yields each digit's key code.
            // Ctrl+1, 2 and 3 set the voltage to 0, 50 and 100, and Ctrl+8, 9 and 0 do the same
            // for the current, both in the window and in the model.
            release(InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_0 + keys[i] - '0', keys[i]);
            assertEquals(voltage[i], graph.voltageSlider.getValue());
            assertEquals(current[i], graph.currentSlider.getValue());
            assertEquals(voltage[i], main.model.voltagePosition, 0.0);
            assertEquals(current[i], main.model.currentPosition, 0.0);
        }
        assertEquals("15.00", text(graph, "voltageReadout"));

        // Escape is sent as a release. It closes the window, and the model must forget it, which
        // the new frame from the button shows.
        release(0, KeyEvent.VK_ESCAPE, (char) 27);
        assertFalse(graph.isDisplayable());
        assertNotSame(graph, openGraph());
    }

    @Test
    void oneWindowPerOwnerUntilItCloses() throws Exception {
        // The main window is the owner here, so pressing its button again answers the same frame.
        assertSame(graph, openGraph());

        // Another owner gets its own window, and both follow the model.
        GraphOwner other = new GraphOwner() {
        };
        // An anonymous owner keeps Object's identity equals, so it is a distinct Hashtable key and
        // the model builds a second window.
        main.model.showGraph(other);
        GraphFrame otherGraph = showing(GraphFrame.class);
        assertNotSame(graph, otherGraph);
        // Moving the other window's slider recalculates the shared model, which updates the first
        // window too.
        otherGraph.voltageSlider.setValue(0);
        assertEquals("9.00", text(graph, "voltageReadout"));

        // Every way of closing makes the model forget the window, so the button opens a new one.
        button(graph, "Close").doClick();
        assertFalse(graph.isDisplayable());
        GraphFrame reopened = openGraph();
        assertNotSame(graph, reopened);
        assertEquals("9.00", text(reopened, "voltageReadout"));

        // A WINDOW_CLOSING event, as sent from the title bar, must end the same way as the Close
        // button.
        reopened.dispatchEvent(new WindowEvent(reopened, WindowEvent.WINDOW_CLOSING));
        assertFalse(reopened.isDisplayable());
        assertNotSame(reopened, openGraph());
    }

    /** Prints the window to a PostScript stream and answers the number of pages. */
    private int printedPages(Printable window) throws Exception {
        // lookupStreamPrintServices finds services that write to a stream; factories[0] needs at
        // least one of them to handle PostScript.
        StreamPrintServiceFactory[] factories =
            PrinterJob.lookupStreamPrintServices("application/postscript");
        ByteArrayOutputStream postScript = new ByteArrayOutputStream();
        final PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintService(factories[0].getPrintService(postScript));
        job.setPrintable(window);
        // The timeout runs print on another thread and aborts after 20 s, so a window that never
        // reports the end of its pages fails the test instead of hanging it.
        assertTimeoutPreemptively(Duration.ofSeconds(20), new Executable() {
            @Override
            public void execute() throws Exception {
                job.print();
            }
        });
        // ISO-8859-1 maps every byte to one character, so nothing is lost in decoding.
        String text = postScript.toString("ISO-8859-1");
        // Each page starts with a %%Page: comment. split with limit −1 keeps the empty trailing
        // pieces, so the number of pieces minus one is the page count.
        return text.split("%%Page:", -1).length - 1;
    }

    @Test
    void printingAGraphWindowEndsAfterOnePage() throws Exception {
        assertEquals(1, printedPages(graph));

        // GraphFrame2 and GraphFrame3 end after one page too; nothing in the program opens them yet.
        Point2D.Double[] points = new Point2D.Double[120];
        String[] values = {"1", "2", "3", "4", "5"};
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point2D.Double(i * 1e-7, i % 2);
        }
        assertEquals(1, printedPages(new GraphFrame2(main.model, main, points, points, "V", "I",
            values, values, values, values, "Graphs", 1e6, 1, 2, 3, 500000)));
        assertEquals(1, printedPages(new GraphFrame3(main.model, main, points, points, "V", "I",
            values, values, values, values, "Graphs", 1e6, 1, 2, 3, 1, 2, 3)));
    }
}
