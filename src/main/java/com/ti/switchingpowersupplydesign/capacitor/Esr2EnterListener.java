/*
 * Hooks Enter in the ESR C2 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESR C2 field.
 */
final class Esr2EnterListener extends RecalculateListener {

   Esr2EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
