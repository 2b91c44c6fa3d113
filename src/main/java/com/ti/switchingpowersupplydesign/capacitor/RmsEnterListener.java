/*
 * Hooks Enter in the RMS current field to RecalculateListener's recalculation and adds no behavior
 * of its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the RMS current field.
 */
final class RmsEnterListener extends RecalculateListener {

   RmsEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
