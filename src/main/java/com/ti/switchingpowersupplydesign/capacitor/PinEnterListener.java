/*
 * Hooks Enter in the P in field to RecalculateListener's recalculation and adds no behavior of its
 * own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the P in field.
 */
final class PinEnterListener extends RecalculateListener {

   PinEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
