/*
 * Forwards every key release in the f line,min field to a static handler on CapacitorCalculator,
 * together with the calculator this listener was built for.
 */
package com.ti.switchingpowersupplydesign.capacitor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes each key released in the f line,min field to handleFlineMinKey.
 * On release the field's text already holds the typed character.
 */
final class FlineKeyListener extends KeyAdapter {

   private final CapacitorCalculator calculator;

   FlineKeyListener(CapacitorCalculator calculator) {
      this.calculator = calculator;
   }

   @Override
   public void keyReleased(KeyEvent event) {
      // The handler is static, so the calculator travels as an argument beside the event.
      CapacitorCalculator.handleFlineMinKey(calculator, event);
   }
}
