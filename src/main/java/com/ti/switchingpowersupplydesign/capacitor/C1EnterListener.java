/*
 * Hooks Enter in the C1 field to RecalculateListener's recalculation and adds no behavior of its
 * own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the C1 field.
 */
final class C1EnterListener extends RecalculateListener {

   C1EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
