/*
 * Drives the capacitor calculator the way a user does. Each test opens it from the main window,
 * enters values with Enter or key releases, and reads the results from private labels by
 * reflection. Every test starts from a freshly opened calculator with its default inputs, and all
 * windows are disposed afterwards, so the expected starting readouts hold in every test.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import static com.ti.switchingpowersupplydesign.Windows.button;
import static com.ti.switchingpowersupplydesign.Windows.key;
import static com.ti.switchingpowersupplydesign.Windows.showing;
import static com.ti.switchingpowersupplydesign.Windows.text;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ti.switchingpowersupplydesign.Windows;
import com.ti.switchingpowersupplydesign.gui.InfoDialog;
import com.ti.switchingpowersupplydesign.gui.MainFrame;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CapacitorCalculatorTest {

    private CapacitorCalculator calculator;

    /** Opens the calculator as a user does: the main window's button. */
    @BeforeEach
    void openFromMainWindow() {
        MainFrame main = new MainFrame();
        main.setVisible(true);
        // showing finds the calculator only if the button opened it as a visible window; otherwise
        // calculator stays null.
        button(main, "Capacitor Calculator").doClick();
        calculator = showing(CapacitorCalculator.class);
    }

    @AfterEach
    void closeWindows() {
        Windows.disposeAll();
    }

    /**
     * The three RMS current readouts of the sharing tab, in capacitor order.
     */
    private String[] sharing() throws Exception {
        return new String[] {text(calculator, "rmsC1Value"), text(calculator, "rmsC2Value"),
            text(calculator, "rmsC3Value")};
    }

    private static void enter(JTextField field, String text) {
        field.setText(text);
        // postActionEvent fires the field's action listeners as pressing Enter would, and that is
        // what makes the calculator recompute.
        field.postActionEvent();
    }

    @Test
    void mainWindowButtonOpensTheCalculator() {
        assertNotNull(calculator);
        assertEquals("Capacitor Calculator", calculator.getTitle());
    }

    @Test
    void currentSharingFollowsTheFieldsOnEnter() throws Exception {
        assertArrayEquals(new String[] {"0.21", "0.66", "2.40"}, sharing());
        enter(calculator.c3Field, "10");
        assertArrayEquals(new String[] {"0.25", "0.80", "2.35"}, sharing());
    }

    @Test
    void bulkCapacitorFollowsTheFieldsOnEnter() throws Exception {
        assertEquals("416.29", text(calculator, "cinValue"));
        assertEquals("2.49", text(calculator, "icinValue"));
        // Doubling the input power doubles both results within rounding: 832.59 against 2 × 416.29
        // = 832.58.
        enter(calculator.pinField, "200");
        assertEquals("832.59", text(calculator, "cinValue"));
        assertEquals("4.97", text(calculator, "icinValue"));
    }

    @Test
    void unparsableFieldKeepsTheLastResults() throws Exception {
        // c3 is changed first, so the kept results differ from the defaults and cannot be mistaken
        // for a reset.
        enter(calculator.c3Field, "10");
        calculator.c1Field.setText("");
        // The key handler parses the empty field, and the NumberFormatException comes back through
        // the synchronous dispatch.
        assertThrows(NumberFormatException.class, new org.junit.jupiter.api.function.Executable() {
            @Override
            public void execute() {
                key(calculator.c1Field, KeyEvent.KEY_RELEASED, 0, KeyEvent.VK_BACK_SPACE,
                    KeyEvent.CHAR_UNDEFINED);
            }
        });
        assertArrayEquals(new String[] {"0.25", "0.80", "2.35"}, sharing());
    }

    /**
     * Releases the key in a field of the cycle and answers the field that the handler moved to,
     * which it selects for overtyping.
     */
    private static JTextField movedTo(JTextField[] cycle, JTextField field, int modifiers,
        int keyCode) throws Exception
    {
        // Clearing every selection first means only the field the handler moves to can have its
        // whole text selected.
        for (JTextField each : cycle) {
            each.select(0, 0);
        }
        key(field, KeyEvent.KEY_RELEASED, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
        // A key that arrives while a focus change is pending is held back until it is done.
        for (int wait = 0; wait < 100; wait++) {
            for (JTextField each : cycle) {
                // A field counts as reached when all its text is selected; an empty field never
                // matches, because its selected text is null.
                if (each.getText().equals(each.getSelectedText())) {
                    return each;
                }
            }
            Thread.sleep(20);
        }
        // After 100 polls of 20 ms, about 2 s, the null answer makes the caller's assertEquals
        // fail.
        return null;
    }

    @Test
    void tabAndEnterMoveAroundEachTabsCycle() throws Exception {
        CapacitorCalculator c = calculator;
        JTextField[] sharing = {c.c1Field, c.c2Field, c.c3Field, c.rmsCurrentField,
            c.switchFrequencyField, c.esr1Field, c.esr2Field, c.esr3Field, c.esl1Field, c.esl2Field,
            c.esl3Field};
        for (int i = 0; i < sharing.length; i++) {
            // Tab and Enter alternate by index, so both keys are checked across the cycle.
            int keyCode = i % 2 == 0 ? KeyEvent.VK_TAB : KeyEvent.VK_ENTER;
            assertEquals(sharing[(i + 1) % sharing.length], movedTo(sharing, sharing[i], 0, keyCode));
            // Shift moves back with wrap-around: from index 0 of 11 fields, (0 + 11 − 1) % 11 =
            // 10, the last ESL field.
            assertEquals(sharing[(i + sharing.length - 1) % sharing.length],
                movedTo(sharing, sharing[i], InputEvent.SHIFT_DOWN_MASK, keyCode));
        }
        ((JTabbedPane) c.getContentPane().getComponent(0)).setSelectedIndex(1);
        // The bulk tab was selected just above, so its fields are showing; in this cycle Enter
        // moves forward and Shift+Tab moves back.
        JTextField[] bulk = {c.pinField, c.vbulkMinField, c.rippleField, c.flineMinField};
        for (int i = 0; i < bulk.length; i++) {
            assertEquals(bulk[(i + 1) % bulk.length], movedTo(bulk, bulk[i], 0, KeyEvent.VK_ENTER));
            assertEquals(bulk[(i + bulk.length - 1) % bulk.length],
                movedTo(bulk, bulk[i], InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_TAB));
        }
    }

    @Test
    void negativeValueTurnsItsFieldRedUntilMended() {
        // A negative value marks only its own field, with white text on red, and a positive entry
        // restores black text on white.
        enter(calculator.esr2Field, "-4");
        assertEquals(Color.RED, calculator.esr2Field.getBackground());
        assertEquals(Color.WHITE, calculator.esr2Field.getForeground());
        assertEquals(Color.WHITE, calculator.esr1Field.getBackground());
        enter(calculator.esr2Field, "4");
        assertEquals(Color.WHITE, calculator.esr2Field.getBackground());
        assertEquals(Color.BLACK, calculator.esr2Field.getForeground());
    }

    @Test
    void infoButtonOpensTheDialogAndOkClosesIt() throws Exception {
        // The dialog is modal, so the button is pressed where Swing presses it, on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                button(calculator, "Info").doClick();
            }
        });
        // Polls for up to 250 × 20 ms, or 5 s, because the dialog appears only once the event
        // thread runs the click.
        InfoDialog dialog = null;
        for (int wait = 0; dialog == null && wait < 250; wait++) {
            Thread.sleep(20);
            dialog = showing(InfoDialog.class);
        }
        assertEquals("Info", dialog.getTitle());
        // OK must close the dialog before doClick returns, or showing would still find it.
        button(dialog, "OK").doClick();
        assertNull(showing(InfoDialog.class));
    }
}
