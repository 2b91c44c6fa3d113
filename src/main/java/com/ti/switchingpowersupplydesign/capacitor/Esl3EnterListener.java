/*
 * Hooks Enter in the ESL C3 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESL C3 field.
 */
final class Esl3EnterListener extends RecalculateListener {

   Esl3EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
