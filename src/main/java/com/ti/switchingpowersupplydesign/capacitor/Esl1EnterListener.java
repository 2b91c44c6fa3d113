/*
 * Hooks Enter in the ESL C1 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESL C1 field.
 */
final class Esl1EnterListener extends RecalculateListener {

   Esl1EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
