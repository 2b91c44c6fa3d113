/*
 * Hooks Enter in the ripple field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ripple field.
 */
final class RippleEnterListener extends RecalculateListener {

   RippleEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
