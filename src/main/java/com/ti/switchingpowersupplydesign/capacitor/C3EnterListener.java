/*
 * Hooks Enter in the C3 field to RecalculateListener's recalculation and adds no behavior of its
 * own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the C3 field.
 */
final class C3EnterListener extends RecalculateListener {

   C3EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
