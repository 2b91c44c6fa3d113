/*
 * Hooks Enter in the ESL C2 field to RecalculateListener's recalculation and adds no behavior of
 * its own.
 */
package com.ti.switchingpowersupplydesign.capacitor;

/**
 * Recalculates when Enter is pressed in the ESL C2 field.
 */
final class Esl2EnterListener extends RecalculateListener {

   Esl2EnterListener(CapacitorCalculator calculator) {
      super(calculator);
   }
}
