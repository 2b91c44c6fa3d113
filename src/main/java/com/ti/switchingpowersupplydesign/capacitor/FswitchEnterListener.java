/*
 * Hooks Enter in the switching frequency field to RecalculateListener's recalculation and adds no
 * behavior of its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the switching frequency field.
 */
final class FswitchEnterListener extends RecalculateListener {

   FswitchEnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
