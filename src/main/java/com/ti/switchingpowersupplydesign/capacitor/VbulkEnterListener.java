/*
 * Hooks Enter in the V bulk,min field to RecalculateListener's recalculation and adds no behavior
 * of its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the V bulk,min field.
 */
final class VbulkEnterListener extends RecalculateListener {

   VbulkEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
