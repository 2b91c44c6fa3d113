/*
 * Hooks Enter in the f line,min field to RecalculateListener's recalculation and adds no behavior
 * of its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the f line,min field.
 */
final class FlineEnterListener extends RecalculateListener {

   FlineEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
