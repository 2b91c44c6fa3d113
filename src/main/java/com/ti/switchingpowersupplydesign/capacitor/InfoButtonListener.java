/*
 * Forwards the Info button's action to the static CapacitorCalculator.showInfo, handing over the
 * calculator this listener was built for along with the event.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the info dialog when the Info button is pressed.
 */
final class InfoButtonListener implements ActionListener {

   private final CapacitorCalculator calculator;

   InfoButtonListener(CapacitorCalculator calculator) {
      this.calculator = calculator;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      // Both the calculator and the event go through unchanged; any choice of what to show is made
      // in showInfo.
      CapacitorCalculator.showInfo(calculator, event);
   }
}
