/*
 * Hooks Enter in the ESR C1 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESR C1 field.
 */
final class Esr1EnterListener extends RecalculateListener {

   Esr1EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
