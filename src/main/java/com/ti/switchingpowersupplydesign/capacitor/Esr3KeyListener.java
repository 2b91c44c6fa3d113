/*
 * Forwards every key release in the ESR C3 field to a static handler on CapacitorCalculator,
 * together with the calculator this listener was built for.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes each key released in the ESR C3 field to handleEsr3Key.
 * On release the field's text already holds the typed character.
 */
final class Esr3KeyListener extends KeyAdapter {

   private final CapacitorCalculator calculator;

   Esr3KeyListener(CapacitorCalculator calculator) {
      this.calculator = calculator;
   }

   @Override
   public void keyReleased(KeyEvent event) {
      // The handler is static, so the calculator travels as an argument beside the event.
      CapacitorCalculator.handleEsr3Key(calculator, event);
   }
}
