/*
 * Shared base for all the per-field Enter listeners: any action event, from whichever field,
 * triggers the same full recalculation on the one calculator it holds.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Recalculates the calculator when Enter is pressed in one of its fields. Each field has its own
 * subclass.
 */
class RecalculateListener implements ActionListener {

   private final CapacitorCalculator calculator;

   RecalculateListener(CapacitorCalculator calculator) {
      this.calculator = calculator;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      // The event is never read, so Enter in any field recomputes everything rather than just that
      // field's results.
      calculator.recalculate();
   }
}
