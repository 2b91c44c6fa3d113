/*
 * Hooks Enter in the C2 field to RecalculateListener's recalculation and adds no behavior of its
 * own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the C2 field.
 */
final class C2EnterListener extends RecalculateListener {

   C2EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
