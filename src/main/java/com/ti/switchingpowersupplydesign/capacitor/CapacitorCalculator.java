/*
 * Estimates how an RMS ripple current divides among three parallel capacitors at one switching
 * frequency. On a second tab, it sizes a bulk capacitor and its RMS current from input power,
 * minimum bulk voltage, ripple percentage and minimum line frequency. initComponents builds both
 * tabs with fixed-position text fields that hold default values, then the constructor runs
 * recalculate. recalculate reads every field on both tabs, converts units, computes all results,
 * colors negative inputs red through a CapacitorModel, and writes the results into labels. Static
 * key handlers move the focus around each tab on Enter or Tab and recalculate on any other key, so
 * each keystroke recomputes both tabs from all fields.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import com.ti.switchingpowersupplydesign.util.ResourceLoader;
import com.ti.switchingpowersupplydesign.gui.ImagePanel;
import com.ti.switchingpowersupplydesign.gui.InfoDialog;
import com.ti.switchingpowersupplydesign.model.capacitor.CapacitorModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * A JFrame whose double fields cache the inputs of the last recalculate pass in SI units, plus its
 * results. The text fields and labels declared at the bottom hold what the user sees.
 */
public final class CapacitorCalculator extends JFrame {

   /**
    * Capacitances in farads; recalculate divides the µF text by 10^6, so "0.1" becomes 1e-7.
    */
   private double c1;
   private double c2;
   private double c3;
   /**
    * Equivalent series resistances in ohms, from the mΩ text divided by 1000.
    */
   private double esr1;
   private double esr2;
   private double esr3;
   /**
    * Equivalent series inductances in henries, from the nH text divided by 10^9.
    */
   private double esl1;
   private double esl2;
   private double esl3;
   /**
    * Switching frequency in hertz, from the kHz text times 1000.
    */
   private double switchFrequency;
   /**
    * Total RMS current in amperes, shared among the three capacitors.
    */
   private double rmsCurrent;
   /**
    * Per-capacitor shares of rmsCurrent; their squares add up to rmsCurrent squared, as traced in
    * recalculate.
    */
   private double rmsC1Current;
   private double rmsC2Current;
   private double rmsC3Current;
   private double pinWatts;
   private double vbulkMin;
   /**
    * Ripple as a fraction, so an entry of 20 is stored as 0.2.
    */
   private double ripple;
   private double flineMin;
   /**
    * Bulk capacitance in farads; it is shown in µF after multiplying by 10^6.
    */
   private double bulkCapacitance;
   private double cinRmsCurrent;
   /**
    * Static, so all windows share one reference; each constructor reloads the image and overwrites
    * it.
    */
   private static Image iconImage;           
   /**
    * Collects the negative-input flags of a single recalculate pass; recalculate replaces it once
    * the colors have been applied.
    */
   private CapacitorModel model = new CapacitorModel();

   public CapacitorCalculator() {
      // The icon is loaded through ResourceLoader with this frame passed along, and is set before
      // the components are built.
      CapacitorCalculator.iconImage = ResourceLoader.getInstance().loadImage(
            "resources/images/logos/icon.png", this);
      setIconImage(CapacitorCalculator.iconImage);
      
      // Must run first: it creates every field used below, and its final pack() gives the window
      // the size that the placement code reads.
      initComponents();

      // With focus traversal keys disabled, Swing no longer consumes Tab and Shift+Tab for its own
      // focus moves. Those presses then reach the fields' key listeners, and the handle...Key
      // methods route focus along this window's own field order.
      c1Field.setFocusTraversalKeysEnabled(false);
      c2Field.setFocusTraversalKeysEnabled(false);
      c3Field.setFocusTraversalKeysEnabled(false);
      rmsCurrentField.setFocusTraversalKeysEnabled(false);
      switchFrequencyField.setFocusTraversalKeysEnabled(false);
      esr1Field.setFocusTraversalKeysEnabled(false);
      esr2Field.setFocusTraversalKeysEnabled(false);
      esr3Field.setFocusTraversalKeysEnabled(false);
      esl1Field.setFocusTraversalKeysEnabled(false);
      esl2Field.setFocusTraversalKeysEnabled(false);
      esl3Field.setFocusTraversalKeysEnabled(false);
      pinField.setFocusTraversalKeysEnabled(false);
      vbulkMinField.setFocusTraversalKeysEnabled(false);
      rippleField.setFocusTraversalKeysEnabled(false);
      flineMinField.setFocusTraversalKeysEnabled(false);

      // Centers horizontally and puts the top edge at a tenth of the spare height. For example, a
      // 1920 by 1080 screen and a 690 by 420 window give x = (1920-690)/2 = 615 and y =
      // (1080-420)/10 = 66.
      final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((int) ((screenSize.getWidth() - getWidth()) / 2f),
                  (int) ((screenSize.getHeight() - getHeight()) / 10f));

      // The first pass replaces the placeholder texts in the result labels. Every default field
      // text parses as a number, so startup does not throw here.
      recalculate();
      recalculate();
      
      // Starts typing in the C1 field, the first field of the capacitor tab's focus ring.
      c1Field.requestFocus();
   }

   /**
    * Reads all fifteen input fields from both tabs, so a keystroke on either tab refreshes both
    * tabs. Double.parseDouble throws NumberFormatException on empty or non-numeric text, and the
    * exception leaves this method. Fields parsed before the bad one keep their new values; later
    * fields, colors and result labels keep the previous pass's values. Like all Swing access, this
    * belongs on the event dispatch thread.
    */
   final void recalculate() {
      // Unit conversion µF to F: the default 0.1 becomes 1e-7. Only the capacitances scale by
      // 10^6.
      c1 = Double.parseDouble(c1Field.getText());
      c1 = c1 / 1000.0 / 1000.0;
      c2 = Double.parseDouble(c2Field.getText());
      c2 = c2 / 1000.0 / 1000.0;
      c3 = Double.parseDouble(c3Field.getText());
      c3 = c3 / 1000.0 / 1000.0;
      // mΩ to Ω: the default 4 becomes 0.004.
      esr1 = Double.parseDouble(esr1Field.getText());
      esr1 = esr1 / 1000.0;
      esr2 = Double.parseDouble(esr2Field.getText());
      esr2 = esr2 / 1000.0;
      esr3 = Double.parseDouble(esr3Field.getText());
      esr3 = esr3 / 1000.0;
      // nH to H: the default 4 becomes 4e-9.
      esl1 = Double.parseDouble(esl1Field.getText());
      esl1 = esl1 / 1000.0 / 1000.0 / 1000.0;
      esl2 = Double.parseDouble(esl2Field.getText());
      esl2 = esl2 / 1000.0 / 1000.0 / 1000.0;
      esl3 = Double.parseDouble(esl3Field.getText());
      esl3 = esl3 / 1000.0 / 1000.0 / 1000.0;
      // Taken as entered, in amperes, with no scaling.
      rmsCurrent = Double.parseDouble(rmsCurrentField.getText());
      // kHz to Hz: the default 300 becomes 300000, so the angular frequency 2πf below is about
      // 1.885e6 rad/s.
      switchFrequency = Double.parseDouble(switchFrequencyField.getText());
      switchFrequency = switchFrequency * 1000.0;
      // Bulk voltage in volts and input power in watts are both used as entered.
      vbulkMin = Double.parseDouble(vbulkMinField.getText());
      pinWatts = Double.parseDouble(pinField.getText());
      // Percent to fraction: 20 becomes 0.2. The bulk formulas below all use 1 - ripple.
      ripple = Double.parseDouble(rippleField.getText());
      ripple = ripple / 100.0;
      // Line frequency in hertz, used as entered.
      flineMin = Double.parseDouble(flineMinField.getText());

      // Impedance magnitude sqrt(ESR² + (Xc - XL)²), with Xc = 1/(2πfC) and XL = 2πfL. Defaults:
      // Xc ≈ 5.305 Ω, XL ≈ 0.0075 Ω, so zParallel1 ≈ 5.298 Ω. A capacitance of 0 makes Xc infinite
      // in double arithmetic, so that branch carries zero current. A frequency of 0 makes every
      // branch infinite and turns all three shares into NaN.
      final double zParallel1 = Math.sqrt(esr1 * esr1 +
                                    (1.0 / (2 * Math.PI * switchFrequency * c1) - 
                                    2 * Math.PI * switchFrequency * esl1) *
                                    (1.0 / (2 * Math.PI * switchFrequency * c1) - 
                                    2 * Math.PI * switchFrequency * esl1));
      // Defaults for 1 µF: Xc ≈ 0.5305 Ω, giving about 0.523 Ω.
      final double zParallel2 = Math.sqrt(esr2 * esr2 +
                                    (1.0 / (2 * Math.PI * switchFrequency * c2) - 
                                    2 * Math.PI * switchFrequency * esl2) *
                                    (1.0 / (2 * Math.PI * switchFrequency * c2) - 
                                    2 * Math.PI * switchFrequency * esl2));
      // For the 100 µF default, XL (0.0075 Ω) exceeds Xc (0.0053 Ω), so the difference is
      // negative; squaring drops the sign. The result, about 0.0401 Ω, is dominated by the 40 mΩ
      // ESR.
      final double zParallel3 = Math.sqrt(esr3 * esr3 +
                                    (1.0 / (2 * Math.PI * switchFrequency * c3) - 
                                    2 * Math.PI * switchFrequency * esl3) *
                                    (1.0 / (2 * Math.PI * switchFrequency * c3) - 
                                    2 * Math.PI * switchFrequency * esl3));
      // Combines the three magnitudes like parallel resistors, ignoring phase. Defaults: 1/(0.189
      // + 1.912 + 24.96) ≈ 0.03695 Ω, which is below every branch value.
      final double zParallelTotal = 
                                   1.0 / (1.0 / zParallel1 + 
                                   1.0 / zParallel2 + 
                                   1.0 / zParallel3);
      // Each branch carries rmsCurrent times sqrt(zParallelTotal/zParallelN). Because the three
      // ratios sum to 1, the squared shares add to rmsCurrent². Defaults give 0.21, 0.66 and 2.40
      // A, and 0.0436 + 0.4416 + 5.765 ≈ 6.25 = 2.5². A branch impedance of exactly 0 yields
      // infinite reciprocals and NaN shares.
      rmsC1Current = rmsCurrent * Math.sqrt(zParallelTotal / zParallel1);
      rmsC2Current = rmsCurrent * Math.sqrt(zParallelTotal / zParallel2);
      rmsC3Current = rmsCurrent * Math.sqrt(zParallelTotal / zParallel3);
      
      // tChargeTime and tDischargeTime always sum to half a line period, 1/(2·flineMin). Defaults
      // (47 Hz, 0.2): 1/(4·47) ≈ 5.319 ms and asin(0.8)/(2π·47) ≈ 3.140 ms, so charge ≈ 8.459 ms
      // and discharge ≈ 2.179 ms. A ripple of 0 gives asin(1) = π/2 and a discharge time of 0. A
      // ripple above 2 (200 %) puts asin outside its domain and yields NaN.
      final double tChargeTime = 1.0 / (4.0 * flineMin) +
                                 1.0 / (2.0 * Math.PI * flineMin) * Math.asin(1.0 - ripple);
      final double tDischargeTime = 1.0 / (4.0 * flineMin) -
                                 1.0 / (2.0 * Math.PI * flineMin) * Math.asin(1.0 - ripple);
      // Computes C = 2·P·t / (V² · (1/(1-r)² - 1)), where V/(1-r) is the voltage that drops to
      // vbulkMin when reduced by the ripple fraction. Defaults: 1/0.64 - 1 = 0.5625 and 85² =
      // 7225, so the denominator ≈ 4064, and 2·100·0.008459 ≈ 1.692, giving C ≈ 4.163e-4 F, shown
      // as about 416.29. A ripple of 0 zeroes the denominator (Infinity); a ripple of 1 makes it
      // infinite (C = 0).
      bulkCapacitance = 2.0 * pinWatts * tChargeTime / (vbulkMin * vbulkMin * (1.0 / (1.0 - ripple) / (1.0 - ripple) - 1.0));

      // The voltage step is vbulkMin·(1/(1-r) - 1) = 85·0.25 = 21.25 V by default. C times that
      // step gives about 0.008846, and dividing by √3·2.179 ms ≈ 0.003774 gives a peak of about
      // 2.344 A. A discharge time of 0 makes this infinite.
      final double cinPeakCurrent = bulkCapacitance * (vbulkMin * (1.0 / (1.0 - ripple) - 1.0)) / (Math.sqrt(3.0) * tDischargeTime);
      // Average input current P/V, 100/85 ≈ 1.176 A by default.
      final double cinDcCurrent = pinWatts / vbulkMin;
      // The first product repeats cinPeakCurrent's own expression, so that term equals
      // cinPeakCurrent². The second term equals cinDcCurrent²/2. Defaults: sqrt(5.494 + 0.692) ≈
      // 2.487 A, shown as 2.49. A change to the peak formula must be made in both places to keep
      // the square.
      cinRmsCurrent = Math.sqrt(cinPeakCurrent * bulkCapacitance * (vbulkMin * (1.0 / (1.0 - ripple) - 1.0)) / (Math.sqrt(3.0) * tDischargeTime)
                                + cinDcCurrent * pinWatts / vbulkMin / 2.0);

      // negative inputs are flagged in the model and their fields are shown in red
      if (c1 < 0.0)
         model.c1Status--;
      // Each test compares the converted value, which keeps the typed sign. An entry of "-0"
      // parses to -0.0 and "NaN" parses to NaN; neither is less than 0.0, so neither is flagged.
      // The results above are already computed, so a negative entry still updates the output
      // labels.
      if (c2 < 0.0)
         model.c2Status--;
      if (c3 < 0.0)
         model.c3Status--;
      if (esr1 < 0.0)
         model.esr1Status--;
      if (esr2 < 0.0)
         model.esr2Status--;
      if (esr3 < 0.0)
         model.esr3Status--;
      if (esl1 < 0.0)
         model.esl1Status--;
      if (esl2 < 0.0)
         model.esl2Status--;
      if (esl3 < 0.0)
         model.esl3Status--;
      // Checked after the kHz scaling; multiplying by 1000 does not change the sign.
      if (switchFrequency < 0.0)
         model.switchFrequencyStatus--;
      if (rmsCurrent < 0.0)
         model.rmsCurrentStatus--;
      if (pinWatts < 0.0)
         model.pinStatus--;
      // Checked on the fraction after dividing by 100, so -5 % becomes -0.05 and is flagged.
      if (ripple < 0.0)
         model.rippleStatus--;
      if (flineMin < 0.0)
         model.flineMinStatus--;
      if (vbulkMin < 0.0)
         model.vbulkMinStatus--;

      // Only the model's counter decides the color, not the field's value. The else branch is
      // needed so a field that turned red in an earlier pass returns to white once corrected.
      if (model.c1Status < 0) {
         c1Field.setBackground(Color.RED);
         c1Field.setForeground(Color.WHITE);
      } else {
         c1Field.setBackground(Color.WHITE);
         c1Field.setForeground(Color.BLACK);
      }
      if (model.c2Status < 0) {
         c2Field.setBackground(Color.RED);
         c2Field.setForeground(Color.WHITE);
      } else {
         c2Field.setBackground(Color.WHITE);
         c2Field.setForeground(Color.BLACK);
      }
      if (model.c3Status < 0) {
         c3Field.setBackground(Color.RED);
         c3Field.setForeground(Color.WHITE);
      } else {
         c3Field.setBackground(Color.WHITE);
         c3Field.setForeground(Color.BLACK);
      }
      if (model.esr1Status < 0) {
         esr1Field.setBackground(Color.RED);
         esr1Field.setForeground(Color.WHITE);
      } else {
         esr1Field.setBackground(Color.WHITE);
         esr1Field.setForeground(Color.BLACK);
      }
      if (model.esr2Status < 0) {
         esr2Field.setBackground(Color.RED);
         esr2Field.setForeground(Color.WHITE);
      } else {
         esr2Field.setBackground(Color.WHITE);
         esr2Field.setForeground(Color.BLACK);
      }
      if (model.esr3Status < 0) {
         esr3Field.setBackground(Color.RED);
         esr3Field.setForeground(Color.WHITE);
      } else {
         esr3Field.setBackground(Color.WHITE);
         esr3Field.setForeground(Color.BLACK);
      }
      if (model.esl1Status < 0) {
         esl1Field.setBackground(Color.RED);
         esl1Field.setForeground(Color.WHITE);
      } else {
         esl1Field.setBackground(Color.WHITE);
         esl1Field.setForeground(Color.BLACK);
      }
      if (model.esl2Status < 0) {
         esl2Field.setBackground(Color.RED);
         esl2Field.setForeground(Color.WHITE);
      } else {
         esl2Field.setBackground(Color.WHITE);
         esl2Field.setForeground(Color.BLACK);
      }
      if (model.esl3Status < 0) {
         esl3Field.setBackground(Color.RED);
         esl3Field.setForeground(Color.WHITE);
      } else {
         esl3Field.setBackground(Color.WHITE);
         esl3Field.setForeground(Color.BLACK);
      }
      if (model.rmsCurrentStatus < 0) {
         rmsCurrentField.setBackground(Color.RED);
         rmsCurrentField.setForeground(Color.WHITE);
      } else {
         rmsCurrentField.setBackground(Color.WHITE);
         rmsCurrentField.setForeground(Color.BLACK);
      }
      if (model.switchFrequencyStatus < 0) {
         switchFrequencyField.setBackground(Color.RED);
         switchFrequencyField.setForeground(Color.WHITE);
      } else {
         switchFrequencyField.setBackground(Color.WHITE);
         switchFrequencyField.setForeground(Color.BLACK);
      }
      if (model.pinStatus < 0) {
         pinField.setBackground(Color.RED);
         pinField.setForeground(Color.WHITE);
      } else {
         pinField.setBackground(Color.WHITE);
         pinField.setForeground(Color.BLACK);
      }
      // The bulk-tab fields follow the same rule. The order of these blocks differs from the
      // checks above but has no effect, since each block touches only its own field.
      if (model.vbulkMinStatus < 0) {
         vbulkMinField.setBackground(Color.RED);
         vbulkMinField.setForeground(Color.WHITE);
      } else {
         vbulkMinField.setBackground(Color.WHITE);
         vbulkMinField.setForeground(Color.BLACK);
      }
      if (model.flineMinStatus < 0) {
         flineMinField.setBackground(Color.RED);
         flineMinField.setForeground(Color.WHITE);
      } else {
         flineMinField.setBackground(Color.WHITE);
         flineMinField.setForeground(Color.BLACK);
      }
      if (model.rippleStatus < 0) {
         rippleField.setBackground(Color.RED);
         rippleField.setForeground(Color.WHITE);
      } else {
         rippleField.setBackground(Color.WHITE);
         rippleField.setForeground(Color.BLACK);
      }
      // A new model is installed after the colors are applied, so the next pass decrements a
      // different instance instead of accumulating on this one's counters.
      model = new CapacitorModel();

      // The "#0.00" pattern always gives two decimals and at least one integer digit, using
      // DecimalFormat's default half-even rounding and no grouping. 0.2088 shows as "0.21" and
      // 12345.6 as "12345.60".
      rmsC1Value.setText(new DecimalFormat("#0.00").format(rmsC1Current));
      rmsC2Value.setText(new DecimalFormat("#0.00").format(rmsC2Current));
      rmsC3Value.setText(new DecimalFormat("#0.00").format(rmsC3Current));
      // Multiplies farads by 10^6 to match the µF unit label, so 4.163e-4 F displays as "416.29".
      cinValue.setText(new DecimalFormat("#0.00").format(bulkCapacitance * 1000.0 * 1000.0));
      icinValue.setText(new DecimalFormat("#0.00").format(cinRmsCurrent));
   }

   // Key handlers: Enter or Tab moves the focus to the next field (Shift to the previous one),
   // any other key recalculates.
   static void handleC1Key(CapacitorCalculator calculator, KeyEvent event) {
      // Any key that is neither Enter nor Tab recalculates, including a bare Shift or an arrow
      // key. The capacitor-tab ring runs C1, C2, C3, RMS current, f_switch, ESR 1-3, ESL 1-3 and
      // back to C1; Shift walks it backwards. From C1, Shift wraps to ESL C3, the last field of
      // the ring.
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esl3Field.requestFocus();
         calculator.esl3Field.selectAll();
         return;
      }
      // Selecting all the text lets the next keystrokes replace the value instead of appending to
      // it.
      calculator.c2Field.requestFocus();
      calculator.c2Field.selectAll();
   }

   /**
    * Second field of the capacitor-tab ring: back to C1, forward to C3.
    */
   static void handleC2Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.c1Field.requestFocus();
         calculator.c1Field.selectAll();
         return;
      }
      calculator.c3Field.requestFocus();
      calculator.c3Field.selectAll();
   }

   /**
    * Forward leaves the capacitance column for the RMS current field; Shift returns to C2.
    */
   static void handleC3Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.c2Field.requestFocus();
         calculator.c2Field.selectAll();
         return;
      }
      calculator.rmsCurrentField.requestFocus();
      calculator.rmsCurrentField.selectAll();
   }

   /**
    * Sits between C3 and the switching frequency field in the ring.
    */
   static void handleRmsCurrentKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.c3Field.requestFocus();
         calculator.c3Field.selectAll();
         return;
      }
      calculator.switchFrequencyField.requestFocus();
      calculator.switchFrequencyField.selectAll();
   }

   /**
    * Forward jumps to the ESR column's first field; Shift returns to the RMS current field.
    */
   static void handleSwitchFrequencyKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.rmsCurrentField.requestFocus();
         calculator.rmsCurrentField.selectAll();
         return;
      }
      calculator.esr1Field.requestFocus();
      calculator.esr1Field.selectAll();
   }

   /**
    * Shift goes back to the frequency field, which lies in a different column.
    */
   static void handleEsr1Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.switchFrequencyField.requestFocus();
         calculator.switchFrequencyField.selectAll();
         return;
      }
      calculator.esr2Field.requestFocus();
      calculator.esr2Field.selectAll();
   }

   /**
    * Middle of the ESR column: back to ESR 1, forward to ESR 3.
    */
   static void handleEsr2Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esr1Field.requestFocus();
         calculator.esr1Field.selectAll();
         return;
      }
      calculator.esr3Field.requestFocus();
      calculator.esr3Field.selectAll();
   }

   /**
    * Forward crosses to the ESL column's first field.
    */
   static void handleEsr3Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esr2Field.requestFocus();
         calculator.esr2Field.selectAll();
         return;
      }
      calculator.esl1Field.requestFocus();
      calculator.esl1Field.selectAll();
   }

   /**
    * Uses neither argument. The dialog has a null owner, and setLocationRelativeTo(null) centers
    * it on the screen instead of over this window.
    */
   static void showInfo(CapacitorCalculator calculator, ActionEvent event) {
      InfoDialog dialog = new InfoDialog(null,
            "<html><font face=\"Helvetica\"><ol><li>The RMS current of each capacitor is calculated <u>only</u> at the entered switching frequency based on the impedance of each capacitor in this tool. Thus the displayed result is a rough estimation as impedances might be different at higher harmonics, but contribute to the overall rms current.</li><li>Typical capacitor ESL values are between 1nH and 7nH.</li></ol></font></html>");
      dialog.setLocationRelativeTo(null);
      dialog.setVisible(true);
   }

   /**
    * Shift returns to ESR 3, the last field of the previous column.
    */
   static void handleEsl1Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esr3Field.requestFocus();
         calculator.esr3Field.selectAll();
         return;
      }
      calculator.esl2Field.requestFocus();
      calculator.esl2Field.selectAll();
   }

   /**
    * Middle of the ESL column: back to ESL 1, forward to ESL 3.
    */
   static void handleEsl2Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esl1Field.requestFocus();
         calculator.esl1Field.selectAll();
         return;
      }
      calculator.esl3Field.requestFocus();
      calculator.esl3Field.selectAll();
   }

   /**
    * End of the capacitor-tab ring: forward wraps to C1, closing the loop that handleC1Key opens
    * backwards.
    */
   static void handleEsl3Key(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.esl2Field.requestFocus();
         calculator.esl2Field.selectAll();
         return;
      }
      calculator.c1Field.requestFocus();
      calculator.c1Field.selectAll();
   }

   /**
    * The bulk tab has its own four-field ring: Pin, Vbulk,min, ΔV, f_line,min and back to Pin, so
    * Tab never crosses tabs. Shift from Pin wraps to f_line,min.
    */
   static void handlePinKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.flineMinField.requestFocus();
         calculator.flineMinField.selectAll();
         return;
      }
      calculator.vbulkMinField.requestFocus();
      calculator.vbulkMinField.selectAll();
   }

   /**
    * Between Pin and the ripple field of the bulk-tab ring.
    */
   static void handleVbulkMinKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.pinField.requestFocus();
         calculator.pinField.selectAll();
         return;
      }
      calculator.rippleField.requestFocus();
      calculator.rippleField.selectAll();
   }

   /**
    * Between Vbulk,min and f_line,min of the bulk-tab ring.
    */
   static void handleRippleKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.vbulkMinField.requestFocus();
         calculator.vbulkMinField.selectAll();
         return;
      }
      calculator.flineMinField.requestFocus();
      calculator.flineMinField.selectAll();
   }

   /**
    * Last field of the bulk-tab ring: forward wraps to Pin.
    */
   static void handleFlineMinKey(CapacitorCalculator calculator, KeyEvent event) {
      if (event.getKeyCode() != KeyEvent.VK_ENTER && event.getKeyCode() != KeyEvent.VK_TAB) {
         calculator.recalculate();
         return;
      }
      if (event.isShiftDown()) {
         calculator.rippleField.requestFocus();
         calculator.rippleField.selectAll();
         return;
      }
      calculator.pinField.requestFocus();
      calculator.pinField.selectAll();
   }

   /**
    * Creates every component first, then configures and places each one. The texts set here are
    * the starting inputs, and each must parse as a double because the constructor calls
    * recalculate right afterwards. Listeners receive this frame, but they only act when events
    * arrive after construction.
    */
   private void initComponents() {

      tabbedPane = new JTabbedPane();
      capacitorPanel = new JPanel();
      c1Field = new JTextField();
      c2Field = new JTextField();
      c3Field = new JTextField();
      c1UnitLabel = new JLabel();
      c2UnitLabel = new JLabel();
      c3UnitLabel = new JLabel();
      c1Label = new JLabel();
      c2Label = new JLabel();
      c3Label = new JLabel();
      rmsCurrentLabel = new JLabel();
      rmsCurrentField = new JTextField();
      rmsUnitLabel = new JLabel();
      switchFrequencyLabel = new JLabel();
      switchFrequencyField = new JTextField();
      switchFrequencyUnitLabel = new JLabel();
      esr1Field = new JTextField();
      esr2Field = new JTextField();
      esr3Field = new JTextField();
      esr1UnitLabel = new JLabel();
      rmsC3Label = new JLabel();
      rmsC1Value = new JLabel();
      rmsC2Value = new JLabel();
      rmsC3Value = new JLabel();
      rmsC1Unit = new JLabel();
      rmsC2Unit = new JLabel();
      rmsC3Unit = new JLabel();
      esr1Label = new JLabel();
      esr2Label = new JLabel();
      esr3Label = new JLabel();
      esr2UnitLabel = new JLabel();
      esr3UnitLabel = new JLabel();
      rmsC1Label = new JLabel();
      rmsC2Label = new JLabel();
      infoButton = new JButton();
      logoPanel1 = new JPanel();
      esl3Label = new JLabel();
      esl2Label = new JLabel();
      esl1Label = new JLabel();
      esl1Field = new JTextField();
      esl2Field = new JTextField();
      esl3Field = new JTextField();
      esl1UnitLabel = new JLabel();
      esl2UnitLabel = new JLabel();
      esl3UnitLabel = new JLabel();
      sharingImagePanel = new JPanel();
      bulkPanel = new JPanel();
      pinLabel = new JLabel();
      vbulkMinLabel = new JLabel();
      deltaVLabel = new JLabel();
      flineMinLabel = new JLabel();
      pinField = new JTextField();
      pinUnitLabel = new JLabel();
      vbulkMinField = new JTextField();
      vbulkUnitLabel = new JLabel();
      rippleField = new JTextField();
      rippleUnitLabel = new JLabel();
      flineMinField = new JTextField();
      flineUnitLabel = new JLabel();
      cinLabel = new JLabel();
      icinLabel = new JLabel();
      cinValue = new JLabel();
      icinValue = new JLabel();
      cinUnitLabel = new JLabel();
      icinUnitLabel = new JLabel();
      logoPanel2 = new JPanel();
      bulkImagePanel = new JPanel();

      // Closing disposes only this window rather than ending the program.
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      setTitle("Capacitor Calculator");

      // Setting equal minimum, preferred and maximum sizes pins the tab area at 650 by 350 for
      // layouts that honor them.
      tabbedPane.setMaximumSize(new Dimension(650, 350));
      tabbedPane.setMinimumSize(new Dimension(650, 350));
      tabbedPane.setPreferredSize(new Dimension(650, 350));

      // With a null layout, each child's position and size come only from its setBounds call; the
      // min, preferred and max sizes set on the fields do not affect placement.
      capacitorPanel.setLayout(null);

      c1Field.setHorizontalAlignment(SwingConstants.RIGHT);
      // Default 0.1 µF. The capacitor-tab defaults (0.1, 1 and 100 µF, 2.5 A, 300 kHz, ESR 4, 4
      // and 40 mΩ, ESL 4 nH each) produce the worked numbers in recalculate.
      c1Field.setText("0.1");
      c1Field.setMaximumSize(new Dimension(55, 22));
      c1Field.setMinimumSize(new Dimension(55, 22));
      c1Field.setPreferredSize(new Dimension(55, 22));
      // Each input field gets one action listener and one key listener, both built with a
      // reference to this window.
      c1Field.addActionListener(new C1EnterListener(this));
      c1Field.addKeyListener(new C1KeyListener(this));
      capacitorPanel.add(c1Field);
      // Fields sit at x = 130, labels at x = 10 and units at x = 190, with rows 30 px apart
      // starting at y = 20.
      c1Field.setBounds(130, 20, 55, 22);

      c2Field.setHorizontalAlignment(SwingConstants.RIGHT);
      c2Field.setText("1");
      c2Field.setMaximumSize(new Dimension(55, 22));
      c2Field.setMinimumSize(new Dimension(55, 22));
      c2Field.setPreferredSize(new Dimension(55, 22));
      c2Field.addActionListener(new C2EnterListener(this));
      c2Field.addKeyListener(new C2KeyListener(this));
      capacitorPanel.add(c2Field);
      c2Field.setBounds(130, 50, 55, 22);

      c3Field.setHorizontalAlignment(SwingConstants.RIGHT);
      c3Field.setText("100");
      c3Field.setMaximumSize(new Dimension(55, 22));
      c3Field.setMinimumSize(new Dimension(55, 22));
      c3Field.setPreferredSize(new Dimension(55, 22));
      c3Field.addActionListener(new C3EnterListener(this));
      c3Field.addKeyListener(new C3KeyListener(this));
      capacitorPanel.add(c3Field);
      c3Field.setBounds(130, 80, 55, 22);

      c1UnitLabel.setText("<html>&mu;F</html>");
      capacitorPanel.add(c1UnitLabel);
      c1UnitLabel.setBounds(190, 20, 14, 20);

      c2UnitLabel.setText("<html>&mu;F</html>");
      capacitorPanel.add(c2UnitLabel);
      c2UnitLabel.setBounds(190, 50, 14, 20);

      c3UnitLabel.setText("<html>&mu;F</html>");
      capacitorPanel.add(c3UnitLabel);
      c3UnitLabel.setBounds(190, 80, 14, 20);

      c1Label.setText("<html>Capacitance C<sub>1</sub>:</html>");
      capacitorPanel.add(c1Label);
      c1Label.setBounds(10, 23, 92, 22);

      c2Label.setText("<html>Capacitance C<sub>2</sub>:</html>");
      capacitorPanel.add(c2Label);
      c2Label.setBounds(10, 53, 92, 22);

      c3Label.setText("<html>Capacitance C<sub>3</sub>:</html>");
      capacitorPanel.add(c3Label);
      c3Label.setBounds(10, 83, 92, 22);

      rmsCurrentLabel.setText("RMS Current:");
      capacitorPanel.add(rmsCurrentLabel);
      rmsCurrentLabel.setBounds(10, 110, 78, 20);

      rmsCurrentField.setHorizontalAlignment(SwingConstants.RIGHT);
      rmsCurrentField.setText("2.5");
      rmsCurrentField.setMaximumSize(new Dimension(55, 22));
      rmsCurrentField.setMinimumSize(new Dimension(55, 22));
      rmsCurrentField.setPreferredSize(new Dimension(55, 22));
      rmsCurrentField.addActionListener(new RmsEnterListener(this));
      rmsCurrentField.addKeyListener(new RmsKeyListener(this));
      capacitorPanel.add(rmsCurrentField);
      rmsCurrentField.setBounds(130, 110, 55, 22);

      rmsUnitLabel.setText("A");
      capacitorPanel.add(rmsUnitLabel);
      rmsUnitLabel.setBounds(190, 110, 10, 20);

      switchFrequencyLabel.setText("<html>f<sub>switch</sub>:</html>:");
      capacitorPanel.add(switchFrequencyLabel);
      switchFrequencyLabel.setBounds(10, 143, 50, 22);

      switchFrequencyField.setHorizontalAlignment(SwingConstants.RIGHT);
      switchFrequencyField.setText("300");
      switchFrequencyField.setMaximumSize(new Dimension(55, 22));
      switchFrequencyField.setMinimumSize(new Dimension(55, 22));
      switchFrequencyField.setPreferredSize(new Dimension(55, 22));
      switchFrequencyField.addActionListener(new FswitchEnterListener(this));
      switchFrequencyField.addKeyListener(new FswitchKeyListener(this));
      capacitorPanel.add(switchFrequencyField);
      switchFrequencyField.setBounds(130, 140, 55, 22);

      switchFrequencyUnitLabel.setText("kHz");
      capacitorPanel.add(switchFrequencyUnitLabel);
      switchFrequencyUnitLabel.setBounds(190, 140, 30, 20);

      esr1Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esr1Field.setText("4");
      esr1Field.setMaximumSize(new Dimension(55, 22));
      esr1Field.setMinimumSize(new Dimension(55, 22));
      esr1Field.setPreferredSize(new Dimension(55, 22));
      esr1Field.addActionListener(new Esr1EnterListener(this));
      esr1Field.addKeyListener(new Esr1KeyListener(this));
      capacitorPanel.add(esr1Field);
      esr1Field.setBounds(330, 20, 55, 22);

      esr2Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esr2Field.setText("4");
      esr2Field.setMaximumSize(new Dimension(55, 22));
      esr2Field.setMinimumSize(new Dimension(55, 22));
      esr2Field.setPreferredSize(new Dimension(55, 22));
      esr2Field.addActionListener(new Esr2EnterListener(this));
      esr2Field.addKeyListener(new Esr2KeyListener(this));
      capacitorPanel.add(esr2Field);
      esr2Field.setBounds(330, 50, 55, 22);

      esr3Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esr3Field.setText("40");
      esr3Field.setMaximumSize(new Dimension(55, 22));
      esr3Field.setMinimumSize(new Dimension(55, 22));
      esr3Field.setPreferredSize(new Dimension(55, 22));
      esr3Field.addActionListener(new Esr3EnterListener(this));
      esr3Field.addKeyListener(new Esr3KeyListener(this));
      capacitorPanel.add(esr3Field);
      esr3Field.setBounds(330, 80, 55, 22);

      esr1UnitLabel.setText("<html>m&Omega;</html>");
      capacitorPanel.add(esr1UnitLabel);
      esr1UnitLabel.setBounds(390, 20, 30, 20);

      rmsC3Label.setText("<html>RMS Current C<sub>3</sub>:</html>");
      capacitorPanel.add(rmsC3Label);
      rmsC3Label.setBounds(10, 263, 100, 22);

      rmsC1Value.setHorizontalAlignment(SwingConstants.TRAILING);
      // Placeholder text; the constructor's recalculate call overwrites it before the window is
      // shown.
      rmsC1Value.setText("jLabel22");
      capacitorPanel.add(rmsC1Value);
      rmsC1Value.setBounds(135, 200, 48, 16);

      rmsC2Value.setHorizontalAlignment(SwingConstants.TRAILING);
      rmsC2Value.setText("jLabel23");
      capacitorPanel.add(rmsC2Value);
      rmsC2Value.setBounds(135, 230, 48, 16);

      rmsC3Value.setHorizontalAlignment(SwingConstants.TRAILING);
      rmsC3Value.setText("jLabel24");
      capacitorPanel.add(rmsC3Value);
      rmsC3Value.setBounds(135, 260, 48, 16);

      rmsC1Unit.setText("A");
      capacitorPanel.add(rmsC1Unit);
      rmsC1Unit.setBounds(190, 200, 8, 16);

      rmsC2Unit.setText("A");
      capacitorPanel.add(rmsC2Unit);
      rmsC2Unit.setBounds(190, 230, 8, 16);

      rmsC3Unit.setText("A");
      capacitorPanel.add(rmsC3Unit);
      rmsC3Unit.setBounds(190, 260, 8, 16);

      esr1Label.setText("<html>ESR C<sub>1</sub>:</html>");
      capacitorPanel.add(esr1Label);
      esr1Label.setBounds(260, 23, 46, 22);

      esr2Label.setText("<html>ESR C<sub>2</sub>:</html>");
      capacitorPanel.add(esr2Label);
      esr2Label.setBounds(260, 53, 46, 22);

      esr3Label.setText("<html>ESR C<sub>3</sub>:</html>");
      capacitorPanel.add(esr3Label);
      esr3Label.setBounds(260, 83, 46, 22);

      esr2UnitLabel.setText("<html>m&Omega;</html>");
      capacitorPanel.add(esr2UnitLabel);
      esr2UnitLabel.setBounds(390, 50, 30, 20);

      esr3UnitLabel.setText("<html>m&Omega;</html>");
      capacitorPanel.add(esr3UnitLabel);
      esr3UnitLabel.setBounds(390, 80, 30, 20);

      rmsC1Label.setText("<html>RMS Current C<sub>1</sub>:</html>");
      capacitorPanel.add(rmsC1Label);
      rmsC1Label.setBounds(10, 203, 100, 22);

      rmsC2Label.setText("<html>RMS Current C<sub>2</sub>:</html>");
      capacitorPanel.add(rmsC2Label);
      rmsC2Label.setBounds(10, 233, 100, 22);

      infoButton.setText("Info");
      // The Info button's listener is handed this window, and showInfo accepts it as a parameter.
      infoButton.addActionListener(new InfoButtonListener(this));
      capacitorPanel.add(infoButton);
      infoButton.setBounds(598, 265, 55, 25);

      logoPanel1.setMaximumSize(new Dimension(174, 40));
      logoPanel1.setMinimumSize(new Dimension(174, 40));

      // Places the logo image into logoPanel1; the GroupLayout below governs only the panel's own
      // size, not this child.
      ImagePanel logoImage = new ImagePanel("resources/images/logos/logo.png", logoPanel1);
      logoPanel1.add(logoImage);
      logoImage.setVisible(true);
      this.repaint();
      
      // This layout contains only gaps and no components, so it just gives the logo panel a
      // preferred size of 174 by 40.
      GroupLayout logoPanel1Layout = new GroupLayout(logoPanel1);
      logoPanel1.setLayout(logoPanel1Layout);
      logoPanel1Layout.setHorizontalGroup(
            logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 174, Short.MAX_VALUE)
      );
      logoPanel1Layout.setVerticalGroup(
            logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
      );

      capacitorPanel.add(logoPanel1);
      logoPanel1.setBounds(485, 300, 174, 40);

      esl3Label.setText("<html>ESL C<sub>3</sub>:</html>");
      capacitorPanel.add(esl3Label);
      esl3Label.setBounds(460, 83, 44, 22);

      esl2Label.setText("<html>ESL C<sub>2</sub>:</html>");
      capacitorPanel.add(esl2Label);
      esl2Label.setBounds(460, 53, 44, 22);

      esl1Label.setText("<html>ESL C<sub>1</sub>:</html>");
      capacitorPanel.add(esl1Label);
      esl1Label.setBounds(460, 23, 44, 22);

      esl1Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esl1Field.setText("4");
      esl1Field.setMaximumSize(new Dimension(55, 22));
      esl1Field.setMinimumSize(new Dimension(55, 22));
      esl1Field.setPreferredSize(new Dimension(55, 22));
      esl1Field.addActionListener(new Esl1EnterListener(this));
      esl1Field.addKeyListener(new Esl1KeyListener(this));
      capacitorPanel.add(esl1Field);
      esl1Field.setBounds(520, 20, 55, 22);

      esl2Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esl2Field.setText("4");
      esl2Field.setMaximumSize(new Dimension(55, 22));
      esl2Field.setMinimumSize(new Dimension(55, 22));
      esl2Field.setPreferredSize(new Dimension(55, 22));
      esl2Field.addActionListener(new Esl2EnterListener(this));
      esl2Field.addKeyListener(new Esl2KeyListener(this));
      capacitorPanel.add(esl2Field);
      esl2Field.setBounds(520, 50, 55, 22);

      esl3Field.setHorizontalAlignment(SwingConstants.RIGHT);
      esl3Field.setText("4");
      esl3Field.setMaximumSize(new Dimension(55, 22));
      esl3Field.setMinimumSize(new Dimension(55, 22));
      esl3Field.setPreferredSize(new Dimension(55, 22));
      esl3Field.addActionListener(new Esl3EnterListener(this));
      esl3Field.addKeyListener(new Esl3KeyListener(this));
      capacitorPanel.add(esl3Field);
      esl3Field.setBounds(520, 80, 55, 22);

      esl1UnitLabel.setText("<html>nH</html>");
      capacitorPanel.add(esl1UnitLabel);
      esl1UnitLabel.setBounds(580, 20, 20, 20);

      esl2UnitLabel.setText("<html>nH</html>");
      capacitorPanel.add(esl2UnitLabel);
      esl2UnitLabel.setBounds(580, 50, 20, 20);

      esl3UnitLabel.setText("<html>nH</html>");
      capacitorPanel.add(esl3UnitLabel);
      esl3UnitLabel.setBounds(580, 80, 20, 20);

      // The current-sharing picture gets a 180 by 190 panel, sized the same gap-only way as the
      // logo panel.
      ImagePanel sharingImage = new ImagePanel("resources/images/background/capacitor_current_sharing.png", sharingImagePanel);
      sharingImagePanel.add(sharingImage);
      sharingImage.setVisible(true);
      this.repaint();
            
      GroupLayout sharingImagePanelLayout = new GroupLayout(sharingImagePanel);
      sharingImagePanel.setLayout(sharingImagePanelLayout);
      sharingImagePanelLayout.setHorizontalGroup(
         sharingImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 180, Short.MAX_VALUE)
      );
      sharingImagePanelLayout.setVerticalGroup(
         sharingImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 190, Short.MAX_VALUE)
      );

      capacitorPanel.add(sharingImagePanel);
      sharingImagePanel.setBounds(260, 120, 180, 190);

      // The first tab holds all capacitor-sharing inputs and outputs; the bulk tab is built next
      // on its own null-layout panel.
      tabbedPane.addTab("Capacitor Current Sharing", capacitorPanel);

      // Absolute positioning again, this time with fields at x = 84 and units at x = 144.
      bulkPanel.setLayout(null);

      pinLabel.setText("<html>P<sub>in</sub>:</html>");
      bulkPanel.add(pinLabel);
      pinLabel.setBounds(12, 27, 60, 22);

      vbulkMinLabel.setText("<html>V<sub>bulk,min</sub>:</html>");
      bulkPanel.add(vbulkMinLabel);
      vbulkMinLabel.setBounds(12, 60, 60, 22);

      deltaVLabel.setText("<html>&Delta;V:</html>");
      bulkPanel.add(deltaVLabel);
      deltaVLabel.setBounds(12, 92, 60, 16);

      flineMinLabel.setText("<html>f<sub>line,min</sub>:</html>");
      bulkPanel.add(flineMinLabel);
      flineMinLabel.setBounds(12, 125, 60, 22);

      pinField.setHorizontalAlignment(SwingConstants.RIGHT);
      // Bulk-tab defaults of 100 W, 85 V, 20 % and 47 Hz give the 416.29 µF and 2.49 A traced in
      // recalculate.
      pinField.setText("100");
      pinField.setMaximumSize(new Dimension(55, 22));
      pinField.setMinimumSize(new Dimension(55, 22));
      pinField.setPreferredSize(new Dimension(55, 22));
      pinField.addActionListener(new PinEnterListener(this));
      pinField.addKeyListener(new PinKeyListener(this));
      bulkPanel.add(pinField);
      pinField.setBounds(84, 23, 55, 22);

      pinUnitLabel.setText("W");
      bulkPanel.add(pinUnitLabel);
      pinUnitLabel.setBounds(144, 26, 12, 16);

      vbulkMinField.setHorizontalAlignment(SwingConstants.RIGHT);
      vbulkMinField.setText("85");
      vbulkMinField.setMaximumSize(new Dimension(55, 22));
      vbulkMinField.setMinimumSize(new Dimension(55, 22));
      vbulkMinField.setPreferredSize(new Dimension(55, 22));
      vbulkMinField.addActionListener(new VbulkEnterListener(this));
      vbulkMinField.addKeyListener(new VbulkKeyListener(this));
      bulkPanel.add(vbulkMinField);
      vbulkMinField.setBounds(84, 56, 55, 22);

      vbulkUnitLabel.setText("V");
      bulkPanel.add(vbulkUnitLabel);
      vbulkUnitLabel.setBounds(144, 59, 8, 16);

      rippleField.setHorizontalAlignment(SwingConstants.RIGHT);
      rippleField.setText("20");
      rippleField.setMaximumSize(new Dimension(55, 22));
      rippleField.setMinimumSize(new Dimension(55, 22));
      rippleField.setPreferredSize(new Dimension(55, 22));
      rippleField.addActionListener(new RippleEnterListener(this));
      rippleField.addKeyListener(new RippleKeyListener(this));
      bulkPanel.add(rippleField);
      rippleField.setBounds(84, 89, 55, 22);

      rippleUnitLabel.setText("%");
      bulkPanel.add(rippleUnitLabel);
      rippleUnitLabel.setBounds(144, 91, 12, 16);

      flineMinField.setHorizontalAlignment(SwingConstants.RIGHT);
      flineMinField.setText("47");
      flineMinField.setMaximumSize(new Dimension(55, 22));
      flineMinField.setMinimumSize(new Dimension(55, 22));
      flineMinField.setPreferredSize(new Dimension(55, 22));
      flineMinField.addActionListener(new FlineEnterListener(this));
      flineMinField.addKeyListener(new FlineKeyListener(this));
      bulkPanel.add(flineMinField);
      flineMinField.setBounds(84, 122, 55, 22);

      flineUnitLabel.setText("Hz");
      bulkPanel.add(flineUnitLabel);
      flineUnitLabel.setBounds(144, 124, 14, 16);

      cinLabel.setText("<html>C<sub>in,ac</sub>:</html>");
      cinLabel.setMaximumSize(new Dimension(50, 22));
      cinLabel.setMinimumSize(new Dimension(50, 22));
      cinLabel.setPreferredSize(new Dimension(50, 22));
      bulkPanel.add(cinLabel);
      cinLabel.setBounds(10, 180, 50, 22);

      icinLabel.setText("<html>I<sub>Cin,rms</sub>:</html>");
      icinLabel.setMaximumSize(new Dimension(50, 22));
      icinLabel.setMinimumSize(new Dimension(50, 22));
      icinLabel.setPreferredSize(new Dimension(50, 22));
      bulkPanel.add(icinLabel);
      icinLabel.setBounds(10, 210, 50, 22);

      cinValue.setHorizontalAlignment(SwingConstants.TRAILING);
      // Placeholder replaced by recalculate, as are the other value labels.
      cinValue.setText("jLabel33");
      bulkPanel.add(cinValue);
      cinValue.setBounds(90, 180, 48, 16);

      icinValue.setHorizontalAlignment(SwingConstants.TRAILING);
      icinValue.setText("jLabel33");
      bulkPanel.add(icinValue);
      icinValue.setBounds(90, 210, 48, 16);

      cinUnitLabel.setText("<html>&micro;F</html>");
      bulkPanel.add(cinUnitLabel);
      cinUnitLabel.setBounds(144, 180, 14, 16);

      icinUnitLabel.setText("A");
      bulkPanel.add(icinUnitLabel);
      icinUnitLabel.setBounds(144, 210, 8, 16);

      logoPanel2.setMaximumSize(new Dimension(174, 40));
      logoPanel2.setMinimumSize(new Dimension(174, 40));

      // The variable is reused for a new ImagePanel instance, so the first logo stays in
      // logoPanel1 while this one goes into logoPanel2.
      logoImage = new ImagePanel("resources/images/logos/logo.png", logoPanel2);
      logoPanel2.add(logoImage);
      logoImage.setVisible(true);
      this.repaint();
      
      GroupLayout logoPanel2Layout = new GroupLayout(logoPanel2);
      logoPanel2.setLayout(logoPanel2Layout);
      logoPanel2Layout.setHorizontalGroup(
         logoPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 174, Short.MAX_VALUE)
      );
      logoPanel2Layout.setVerticalGroup(
         logoPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 40, Short.MAX_VALUE)
      );

      bulkPanel.add(logoPanel2);
      logoPanel2.setBounds(485, 300, 174, 40);

      // The bulk-capacitor picture fills a 430 by 250 area beside the inputs.
      ImagePanel bulkImage = new ImagePanel("resources/images/background/bulk_capacitor.png", bulkImagePanel);
      bulkImagePanel.add(bulkImage);
      bulkImage.setVisible(true);
      this.repaint();
      
      GroupLayout bulkImagePanelLayout = new GroupLayout(bulkImagePanel);
      bulkImagePanel.setLayout(bulkImagePanelLayout);
      bulkImagePanelLayout.setHorizontalGroup(
         bulkImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 430, Short.MAX_VALUE)
      );
      bulkImagePanelLayout.setVerticalGroup(
         bulkImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 250, Short.MAX_VALUE)
      );

      bulkPanel.add(bulkImagePanel);
      bulkImagePanel.setBounds(210, 20, 430, 250);

      tabbedPane.addTab("Bulk Capacitor for AC/DC Power Supplies ", bulkPanel);

      // The tabbed pane fills the content pane in both directions, preferring 674 by 376 with no
      // upper limit.
      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 674, Short.MAX_VALUE)
      );
      layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
      );

      // pack() computes the window size from the layout; the constructor's centering code relies
      // on that size being set.
      pack();
   }

   private javax.swing.JLabel c1Label;
   /**
    * Input fields have package access, unlike the labels, so classes in this package can reach
    * them.
    */
   javax.swing.JTextField c1Field;
   private javax.swing.JLabel c1UnitLabel;
   private javax.swing.JLabel c2Label;
   javax.swing.JTextField c2Field;
   private javax.swing.JLabel c2UnitLabel;
   private javax.swing.JLabel c3Label;
   javax.swing.JTextField c3Field;
   private javax.swing.JLabel c3UnitLabel;
   private javax.swing.JLabel esl1Label;
   javax.swing.JTextField esl1Field;
   private javax.swing.JLabel esl1UnitLabel;
   private javax.swing.JLabel esl2Label;
   javax.swing.JTextField esl2Field;
   private javax.swing.JLabel esl2UnitLabel;
   private javax.swing.JLabel esl3Label;
   javax.swing.JTextField esl3Field;
   private javax.swing.JLabel esl3UnitLabel;
   private javax.swing.JLabel esr1Label;
   javax.swing.JTextField esr1Field;
   private javax.swing.JLabel esr1UnitLabel;
   private javax.swing.JLabel esr2Label;
   javax.swing.JTextField esr2Field;
   private javax.swing.JLabel esr2UnitLabel;
   private javax.swing.JLabel esr3Label;
   javax.swing.JTextField esr3Field;
   private javax.swing.JLabel esr3UnitLabel;
   private javax.swing.JLabel rmsCurrentLabel;
   javax.swing.JTextField rmsCurrentField;
   private javax.swing.JLabel rmsUnitLabel;
   private javax.swing.JLabel switchFrequencyLabel;
   javax.swing.JTextField switchFrequencyField;
   private javax.swing.JLabel switchFrequencyUnitLabel;
   private javax.swing.JLabel rmsC1Label;
   private javax.swing.JLabel rmsC1Unit;
   /**
    * The three value labels are written only by recalculate, with two-decimal ampere values.
    */
   private javax.swing.JLabel rmsC1Value;
   private javax.swing.JLabel rmsC2Label;
   private javax.swing.JLabel rmsC2Unit;
   private javax.swing.JLabel rmsC2Value;
   private javax.swing.JLabel rmsC3Label;
   private javax.swing.JLabel rmsC3Unit;
   private javax.swing.JLabel rmsC3Value;
   private javax.swing.JButton infoButton;
   private javax.swing.JPanel capacitorPanel;
   private javax.swing.JPanel logoPanel1;
   private javax.swing.JPanel bulkPanel;
   private javax.swing.JPanel logoPanel2;
   private javax.swing.JPanel sharingImagePanel;
   private javax.swing.JPanel bulkImagePanel;
   private javax.swing.JLabel pinLabel;
   javax.swing.JTextField pinField;
   private javax.swing.JLabel pinUnitLabel;
   private javax.swing.JLabel vbulkMinLabel;
   javax.swing.JTextField vbulkMinField;
   private javax.swing.JLabel vbulkUnitLabel;
   private javax.swing.JLabel deltaVLabel;
   javax.swing.JTextField rippleField;
   private javax.swing.JLabel rippleUnitLabel;
   private javax.swing.JLabel flineMinLabel;
   javax.swing.JTextField flineMinField;
   private javax.swing.JLabel flineUnitLabel;
   private javax.swing.JLabel cinLabel;
   private javax.swing.JLabel cinUnitLabel;
   /**
    * Shows the bulk capacitance in µF; icinValue shows the capacitor RMS current in amperes.
    */
   private javax.swing.JLabel cinValue;
   private javax.swing.JLabel icinLabel;
   private javax.swing.JLabel icinUnitLabel;
   private javax.swing.JLabel icinValue;
   private javax.swing.JTabbedPane tabbedPane;
}
