/*
 * Hooks Enter in the ESR C3 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESR C3 field.
 */
final class Esr3EnterListener extends RecalculateListener {

   Esr3EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
